/*
 * Loads the current member's profile and submits profile edits for an UpdateInfoView. Each request
 * goes through the inherited get helper with a BaseObserver callback. memberInfo turns the
 * response string into a MemberInfoBean before handing it to the view, while editMemberInfo only
 * reports success. Both read the view field from BasePresenter when a response arrives. The error,
 * fail and completion callbacks are empty, so the view hears nothing when a request does not
 * succeed.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.UpdateInfoView;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoView> {
    
    public UpdateInfoPresenter(Context context) {
        super(context);
    }
    
    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // The raw data string is parsed through MGson.newGson() and the bean is passed to
                // the view unchecked.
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
     * All five arguments are forwarded to the API in this order without validation. This method
     * never looks at type, so nothing here decides which of the other values matter.
     */
    public void editMemberInfo(String type, String headimg, String name, String phone, String code) {
        get(RetrofitManager.getSingleton().Apiservice().editMemberInfo(type, headimg, name, phone, code), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succEditMemberInfo();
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
