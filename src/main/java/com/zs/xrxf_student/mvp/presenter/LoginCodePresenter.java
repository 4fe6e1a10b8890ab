/*
 * Issues three network requests for a code-based login screen and reports each successful reply to
 * a LoginCodeView. sendSms and login pass their request Observable and a BaseObserver to the
 * inherited get helper. weChatOauth builds its RxJava chain itself. In each callback set only
 * OnSuccess does any work: it parses the raw reply string with MGson into a bean and hands that
 * bean to the view. The methods share nothing but the inherited context and view, and no call
 * depends on an earlier one.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.bean.WeChatOauthBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.LoginCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The type argument fixes the view as LoginCodeView, so the view calls in the callbacks are
 * checked against that interface.
 */
public class LoginCodePresenter extends BasePresenter<LoginCodeView> {
    public LoginCodePresenter(Context context) {
        super(context);
    }


    //发送短信
    public void sendSms(String phone) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // The raw reply string becomes an SmsBean, which is passed to the view unchanged;
                // nothing here inspects its contents.
                SmsBean bean = MGson.newGson().fromJson(s, SmsBean.class);
                view.succSendSms(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // Empty, like onFail and OnCompleted below, so a failed SMS request produces no
            // callback from this presenter.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    //验证码登录
    public void login(String type, String phone, String password, String verifyCode) {
        get(RetrofitManager.getSingleton().Apiservice().login(type, phone, password, verifyCode), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // The four login arguments go to the same Apiservice().login call that
                // LoginPresenter uses, but here the observer is built with false where
                // LoginPresenter passes true.
                DataStringBean bean = MGson.newGson().fromJson(s, DataStringBean.class);
                view.succLogin(bean);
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

    //微信登录
    public void weChatOauth(String code) {
        // Unlike sendSms and login, this chain is assembled here rather than handed to get. The
        // request runs on Schedulers.io(), and results are delivered on the Android main thread,
        // which the view callback needs in order to touch the UI.
        RetrofitManager.getSingleton().Apiservice()
                .weChatOauth(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void OnSuccess(String s) {
                        // The parse and callback are the same as in LoginPresenter.weChatOauth.
                        WeChatOauthBean bean = MGson.newGson().fromJson(s, WeChatOauthBean.class);
                        view.getWeChatOauth(bean);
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
