/*
 * Loads one page of messages through the inherited get helper and passes the parsed NewListBean to
 * a MessageListView. The presenter keeps no page counter or accumulated list, so the caller must
 * track pageNum itself across calls.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.NewListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.MessageListView;

public class MessageListPresenter extends BasePresenter<MessageListView> {
    public MessageListPresenter(Context context) {
        super(context);
    }

    /**
     * pageNum, pageSize and type are sent as given, with no range check here. The view gets
     * one page per call and nothing on failure.
     */
    public void newList(int pageNum,int pageSize,int type) {
        get(RetrofitManager.getSingleton().Apiservice().newList(pageNum, pageSize, type), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // Nothing here appends to earlier results, so combining pages from successive
                // calls is left to the view.
                NewListBean bean = MGson.newGson().fromJson(s, NewListBean.class);
                view.getNewList(bean);
            }

            // OnCompleted does nothing, so the view gets no separate end-of-request signal.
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

}
