/*
 * Runs a login request and a weChatOauth request, building each RxJava chain directly instead of
 * going through the inherited get helper. Both chains subscribe on the io scheduler and observe on
 * the Android main thread, so the LoginView callbacks run on the UI thread. Only successful
 * replies reach the view, and each is first parsed into a bean by MGson.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.WeChatOauthBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.LoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(Context context) {
        super(context);
    }

    //登录
    public void login(String type, String phone, String password, String verifyCode) {
        // The four arguments are forwarded unchanged. This is the only BaseObserver in these
        // presenters built with true as its second argument, and BaseObserver decides what that
        // flag does.
        RetrofitManager.getSingleton().Apiservice()
                .login(type, phone, password, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String s) {
                        // LoginCodePresenter.login parses the same DataStringBean type but
                        // delivers it through succLogin; here it goes to loginSucc.
                        DataStringBean bean = MGson.newGson().fromJson(s, DataStringBean.class);
                        view.loginSucc(bean);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    // Because onError and onFail are empty, a failed login leaves the view without
                    // any callback from here.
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
        // Same chain shape as the login above: the request runs on io and the result is handled on
        // the main thread.
        RetrofitManager.getSingleton().Apiservice()
                .weChatOauth(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void OnSuccess(String s) {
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
