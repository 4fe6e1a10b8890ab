/*
 * Loads the current member's info with one request that takes no arguments and passes the parsed
 * MemberInfoBean to getMemberInfo. The presenter makes no decision from the bean itself.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.JianView;

/**
 * 描述:检测是否可以打卡
 */
public class JianPresenter extends BasePresenter<JianView> {
    public JianPresenter(Context mContext) {
        super(mContext);
    }
    public void memberInfo(){
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                // This is the same request and parse as CheckTaskPresenter.memberInfo. Error and
                // fail are empty, so only a successful load reaches the view.
                MemberInfoBean bean = MGson.newGson().fromJson(response, MemberInfoBean.class);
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
        } );
    }
}
