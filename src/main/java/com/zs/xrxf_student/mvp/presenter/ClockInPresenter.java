/*
 * Loads the apply ranking list for the clock-in screen. The success body is parsed with MGson into
 * ExamineRankingListBean, the same bean CheckRankingPresenter uses for its examine list, and
 * handed to getExamineRankingList.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.ExamineRankingListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.ClockInView;

/**
 * 描述:打卡
 */
public class ClockInPresenter extends BasePresenter<ClockInView> {
    public ClockInPresenter(Context mContext) {
        super(mContext);
    }
    public void applyRankingList(){
        get(RetrofitManager.getSingleton().Apiservice().applyRankingList(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                ExamineRankingListBean bean = MGson.newGson().fromJson(response, ExamineRankingListBean.class);
                view.getExamineRankingList(bean);
            }

            @Override
            public void OnCompleted() {

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
            // Unlike CheckRankingPresenter, both failure callbacks are empty here, so a failed
            // request leaves the view with no callback at all.
            @Override
            public void onFail(int code) {

            }
        } );
    }
}
