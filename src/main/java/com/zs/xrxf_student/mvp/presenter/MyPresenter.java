/*
 * Requests member information through the inherited get helper with no arguments and hands the
 * parsed MemberInfoBean to a MyView.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.MyView;

public class MyPresenter extends BasePresenter<MyView> {
    public MyPresenter(Context context) {
        super(context);
    }

    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // memberInfo takes no parameters, so which member's data comes back is decided
                // outside this class.
                MemberInfoBean bean = MGson.newGson().fromJson(s, MemberInfoBean.class);
                view.getMemberInfo(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // Failures end in these empty methods, and the presenter makes no view call.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
