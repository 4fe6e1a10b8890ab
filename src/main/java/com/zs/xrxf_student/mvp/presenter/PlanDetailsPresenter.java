/*
 * Sends a submitJob request with an id and a pic string through the inherited get helper and tells
 * the PlanDetailsView only when it succeeds.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.PlanDetailsView;

public class PlanDetailsPresenter extends BasePresenter<PlanDetailsView> {
    public PlanDetailsPresenter(Context context) {
        super(context);
    }

    public void submitJob(String id,String pic) {
        get(RetrofitManager.getSingleton().Apiservice().submitJob(id, pic), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // The reply string is ignored, so success is signalled by the callback alone and
                // the view learns nothing from the server's text.
                view.succSubmitJob();

            }

            @Override
            public void OnCompleted() {

            }

            // If the submission errors or fails, no view method is called, so the view never
            // receives the success signal.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });

    }
}
