/*
 * Manages withdrawal account settings for a WithdrawalSettingView. It loads the member profile,
 * unbinds WeChat, and exchanges a WeChat authorization code for a WeChatOauthBean. The first two
 * requests go through the inherited get helper, while weChatOauth subscribes itself and sets its
 * own schedulers. Each request reports success only; error, fail and completion are empty.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.WeChatOauthBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.WithdrawalSettingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawalSettingPresenter extends BasePresenter<WithdrawalSettingView> {
    
    public WithdrawalSettingPresenter(Context context) {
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
     * Takes no arguments. Success carries no payload and only triggers succUntieWeChat.
     */
    public void untieWeChat() {
        get(RetrofitManager.getSingleton().Apiservice().untieWeChat(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succUntieWeChat();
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
     * Unlike the other calls here, this one bypasses get and wires the Observable itself.
     * subscribeOn(Schedulers.io()) runs the request off the main thread, and
     * observeOn(AndroidSchedulers.mainThread()) delivers the callbacks on the main thread, which
     * the view update needs. Any handling that get adds for the other requests does not apply
     * here.
     */
    public void weChatOauth(String code) {
        RetrofitManager.getSingleton().Apiservice().weChatOauth(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void OnSuccess(String data) {
                        // Because of observeOn above, this parse and the view call both run on the
                        // main thread.
                        WeChatOauthBean weChatOauthBean = MGson.newGson().fromJson(data, WeChatOauthBean.class);
                        view.getWeChatOauth(weChatOauthBean);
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
