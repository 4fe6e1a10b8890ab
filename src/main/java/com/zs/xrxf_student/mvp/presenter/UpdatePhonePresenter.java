/*
 * Drives a phone-number change for an UpdatePhoneView. sendSms asks for a code for the given
 * number, and verifyPhone submits a number together with a code. Nothing here enforces that order
 * or links the two calls; verifyPhone forwards whatever smsvcode it is given. Only success reaches
 * the view, because the other callbacks are empty.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.UpdatePhoneView;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView> {
    
    public UpdatePhonePresenter(Context context) {
        super(context);
    }
    
    public void sendSms(String phone) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // The SmsBean is handed to the view exactly as parsed, with no field checked here.
                SmsBean smsBean = MGson.newGson().fromJson(data, SmsBean.class);
                view.succSendSms(smsBean);
            }
            
            @Override
            public void OnCompleted() {
                
            }
            
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                
            }
            
            @Override
            public void onFail(int code) {
                
            }
        });
    }
    
    /**
     * This is the two-argument verifyPhone API call, separate from the four-argument one used for
     * password changes. Only phone and smsvcode are sent.
     */
    public void verifyPhone(String phone, String smsvcode) {
        get(RetrofitManager.getSingleton().Apiservice().verifyPhone(phone, smsvcode), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succVerifyPhone();
            }
            
            @Override
            public void OnCompleted() {
                
            }
            
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                
            }
            
            @Override
            public void onFail(int code) {
                
            }
        });
    }
}
