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
     * This calls verifyPhone with password, passwordTwo, phone and the SMS code, and success is
     * reported through succVerifyPhone. No callback tells the view about a failure.
     */
    public void verifyPhone(String password, String passwordTwo, String phone, String code) {
        get(RetrofitManager.getSingleton().Apiservice().verifyPhone(password, passwordTwo, phone, code), new BaseObserver(context, false) {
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
     * Requests an SMS code for phone and passes the parsed SmsBean on. Error and fail are
     * ignored, so the view gets no signal if sending fails.
     */
    public void sendSms(String phone) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context, false) {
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
