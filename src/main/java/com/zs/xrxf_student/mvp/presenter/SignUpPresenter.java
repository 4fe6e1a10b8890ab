/*
 * Makes two requests for a subject and a time: one asks for the amount to be paid, and the other
 * places an order with a payment type. Both go through the inherited get helper, and the parsed
 * ApplyAmountBean and PayOrderBean are passed to the SignUpView. payOrder does not rely on an
 * earlier getApplyAmount call, and the presenter stores neither the amount nor the order.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.ApplyAmountBean;
import com.zs.xrxf_student.bean.PayOrderBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.SignUpView;

public class SignUpPresenter extends BasePresenter<SignUpView> {
    public SignUpPresenter(Context context) {
        super(context);
    }

    //获取报名需要金额
    public void getApplyAmount(String subjectId, String time) {
        get(RetrofitManager.getSingleton().Apiservice().getApplyAmount(subjectId, time), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // The amount comes from the server's reply; nothing is computed here.
                ApplyAmountBean bean = MGson.newGson().fromJson(s, ApplyAmountBean.class);
                view.succGetApplyAmount(bean);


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

    // 报名计划
    public void payOrder(String subjectId, String time, String payType) {
        get(RetrofitManager.getSingleton().Apiservice().payOrder(subjectId, time, payType), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // payType is sent as given, and the parsed PayOrderBean is the only result the
                // view receives.
                PayOrderBean bean = MGson.newGson().fromJson(s, PayOrderBean.class);
                view.succPayOrder(bean);


            }

            @Override
            public void OnCompleted() {

            }

            // A failed amount or order request gives the view no callback.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
