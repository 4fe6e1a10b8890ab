/*
 * Serves a wallet screen with three independent requests: member information and two paged record
 * lists. Each request goes through the inherited get helper with a BaseObserver whose only working
 * callback is OnSuccess, which parses the reply with MGson and calls a MyWalletView method. The
 * recharge and withdrawal lists share one bean type, PaymentListBean. They differ only in the
 * service call and the view method that receives the result. No paging state is kept, so callers
 * pass pageNum and pageSize on every call.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.PaymentListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.MyWalletView;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {
    public MyWalletPresenter(Context context) {
        super(context);
    }
    //获取个人信息

    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // Same request and parse as MyPresenter.memberInfo, delivered to MyWalletView
                // instead.
                MemberInfoBean bean = MGson.newGson().fromJson(s, MemberInfoBean.class);
                view.getMemberInfo(bean);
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

    //充值记录

    public void paymentList(int pageNum, int pageSize) {
        get(RetrofitManager.getSingleton().Apiservice().paymentList(pageNum, pageSize), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // A recharge page is parsed as PaymentListBean and reported through
                // getPaymentList.
                PaymentListBean bean = MGson.newGson().fromJson(s, PaymentListBean.class);
                view.getPaymentList(bean);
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

    //提现记录

    public void withdrawalList(int pageNum, int pageSize) {
        get(RetrofitManager.getSingleton().Apiservice().withdrawalList(pageNum, pageSize), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // Withdrawal records are also read into PaymentListBean, so any change to that
                // bean's fields affects both lists.
                PaymentListBean bean = MGson.newGson().fromJson(s, PaymentListBean.class);
                view.getWithdrawalList(bean);

            }

            @Override
            public void OnCompleted() {

            }

            // As in the other two requests, errors end here without a view callback.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }


}
