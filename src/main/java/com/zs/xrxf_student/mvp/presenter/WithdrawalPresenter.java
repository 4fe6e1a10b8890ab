/*
 * Loads the member profile and submits a withdrawal for a WithdrawalView. memberInfo reports only
 * success. submitWithdrawal is the one request in this document that also reports failure: both
 * onError and onFail call errSubmitWithdrawal, so the view learns of both outcomes of an attempt.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.WithdrawalView;

public class WithdrawalPresenter extends BasePresenter<WithdrawalView> {
    
    public WithdrawalPresenter(Context context) {
        super(context);
    }
    
    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                MemberInfoBean memberInfoBean = MGson.newGson().fromJson(data, MemberInfoBean.class);
                view.getMemberInfo(memberInfoBean);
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
     * amount is a String sent as given, with no parsing, sign or range check here. Its format is
     * the caller's concern.
     */
    public void submitWithdrawal(String type, String amount) {
        get(RetrofitManager.getSingleton().Apiservice().submitWithdrawal(type, amount), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succSubmitWithdrawal();
            }
            
            @Override
            public void OnCompleted() {
                
            }
            
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // This error path and onFail below end in the same callback. Neither the throwable
                // nor the code is passed on, so the view cannot tell them apart.
                view.errSubmitWithdrawal();
            }
            
            @Override
            public void onFail(int code) {
                view.errSubmitWithdrawal();
            }
        });
    }
}
