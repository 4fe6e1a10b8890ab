/*
 * Submits a feedback entry made of a question, an image string and a suggestion, and calls
 * succSubmitComplain once the request reports success.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.FeedBackView;

/**
 * 描述:提交反馈
 */
public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * question, images and suggest go to submitComplain by position, so keep this order in step with
     * the service.
     */
    public void submitComplain(String question, String images, String suggest) {
        get(RetrofitManager.getSingleton().Apiservice().submitComplain(question, images, suggest), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String response) {
                // The response body is not read; success is the only outcome the view hears about.
                view.succSubmitComplain();
            }

            @Override
            public void OnCompleted() {

            }

            // Error and fail are empty, so the view gets no callback when a submission fails. From
            // this presenter's callbacks alone, it cannot tell a failure from a request still
            // running.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
