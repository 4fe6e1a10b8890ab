/*
 * Fetches one task record by id through the inherited get helper and gives the parsed LookJobBean
 * to a LookTaskView, reporting only success.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.LookJobBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.LookTaskView;

public class LookTaskPresenter extends BasePresenter<LookTaskView>{
    public LookTaskPresenter(Context context) {
        super(context);
    }

    public void lookJob(String id) {
        get(RetrofitManager.getSingleton().Apiservice().lookJob(id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // The id goes to lookJob without any check, and the whole reply string is parsed
                // into LookJobBean.
                LookJobBean bean = MGson.newGson().fromJson(s, LookJobBean.class);
                view.getLookJob(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // The error and failure callbacks are empty, so the view hears nothing when the lookup
            // fails.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

}
