package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.UpdateLoginPwdView;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdView> {
    
    public UpdateLoginPwdPresenter(Context context) {
        super(context);
    }
    
    /**
     * This calls verifyPhone with uphone, umima, ynmima and the SMS code, and success is
     * reported through succVerifyPhone. No callback tells the view about a failure.
     */
    public void verifyPhone(String uphone, String umima, String ynmima, String code) {
        get(RetrofitManager.getSingleton().Apiservice().verifyPhone(uphone, umima, ynmima, code), new BaseObserver(context, false) {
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
    
    /**
     * Requests an SMS code for cphone and passes the parsed SmsBean on. Error and fail are
     * ignored, so the view gets no signal if sending fails.
     */
    public void sendSms(String cphone) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(cphone), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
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
}
