/*
 * Supports changing the bound phone number. sendSms asks the server to send a code to a mobile
 * number, and editMemberInfo submits member fields together with a code. Neither method keeps
 * state, so the caller passes the code in; it is not remembered from sendSms. Success on either
 * request calls one view method, and the error and fail callbacks are empty.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.BindingNewPhoneView;

/**
 * 描述:绑定新的支付宝手机号
 */
public class BindingNewPhonePresenter extends BasePresenter<BindingNewPhoneView> {
    public BindingNewPhonePresenter(Context mContext) {
        super(mContext);
    }
    /**
     * All five strings, including type, are passed by position. Keep their order in step with
     * editMemberInfo in the service.
     */
    public void editMemberInfo(String type, String headimg, String name, String phone, String code){
        get(RetrofitManager.getSingleton().Apiservice().editMemberInfo(type, headimg, name, phone, code), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                // Only a success signal is forwarded; whatever the server returns in the body is
                // dropped.
                view.succEditMemberInfo();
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
        } );
    }
    /**
     * This is the same request and SmsBean parse as BindingCodePresenter.sendSms, and it feeds
     * succSendSms on this view.
     */
    public void sendSms(String mobile){
        get(RetrofitManager.getSingleton().Apiservice().sendSms(mobile), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                SmsBean bean = MGson.newGson().fromJson(response, SmsBean.class);
                view.succSendSms(bean);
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
        } );
    }
}
