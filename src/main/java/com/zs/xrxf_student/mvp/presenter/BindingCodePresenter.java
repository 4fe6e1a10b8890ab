/*
 * Drives the screen that rebinds the Alipay account. sendSms requests a verification code for a
 * mobile number, and updateAlipayAccount submits the new account, true name, phone and a code. The
 * presenter keeps no state between the two requests, so the code passed to updateAlipayAccount is
 * not tied here to any earlier sendSms call. Only success reaches the view, and the error and fail
 * callbacks are empty.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.BindingCodeView;

/**
 * 描述:绑定支付宝获取验证码
 */
public class BindingCodePresenter extends BasePresenter<BindingCodeView> {

    public BindingCodePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The mobile string is sent unchecked. On success the body is parsed into SmsBean and given to
     * succSendSms.
     */
    public void sendSms(String mobile) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(mobile), new BaseObserver(context, false) {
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
        });
    }

    //修改支付宝
    public void updateAlipayAccount(String alipayAccount, String trueName, String phone, String code) {
        get(RetrofitManager.getSingleton().Apiservice().updateAlipayAccount(alipayAccount, trueName, phone, code), new BaseObserver(context, false) {
            // Arguments go by position as account, true name, phone, SMS code. Keep this order in
            // step with the service method.
            @Override
            public void OnSuccess(String response) {
                // The response body is ignored here; only the success signal reaches the view.
                view.succUpdateAlipayAccount();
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
}
