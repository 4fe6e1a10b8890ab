/*
 * Fetches statistics for a week or a month selected by a time string, through the inherited get
 * helper, and gives the parsed StatisticsBean to a ShuView. The two methods differ only in the
 * service call and the view method, so the view tells the results apart only by which callback
 * fires.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.StatisticsBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.ShuView;

public class ShuPresenter extends BasePresenter<ShuView> {
    public ShuPresenter(Context context) {
        super(context);
    }

    /**
     * time is forwarded as is; nothing here parses or checks its format.
     */
    public void statisticsWeek(String time) {
        get(RetrofitManager.getSingleton().Apiservice().statisticsWeek(time), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                StatisticsBean bean = MGson.newGson().fromJson(s, StatisticsBean.class);
                // Weekly results arrive through getStatisticsWeek.
                view.getStatisticsWeek(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Handles the time argument the same way as statisticsWeek, but calls the monthly service
     * method.
     */
    public void statisticsMonth(String time) {
        get(RetrofitManager.getSingleton().Apiservice().statisticsMonth(time), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                StatisticsBean bean = MGson.newGson().fromJson(s, StatisticsBean.class);
                // Monthly results also use StatisticsBean, so both periods share one field layout.
                view.getStatisticsMonth(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // Nothing reaches the view when either request fails.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
