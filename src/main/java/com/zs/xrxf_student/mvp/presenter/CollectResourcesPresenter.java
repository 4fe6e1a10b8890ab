/*
 * Fetches the service teacher's code for the enrollment page with one request that takes no
 * arguments. The success body is parsed into DataStringBean and passed to getServiceCode.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.CollectResourcesView;

/**
 * 描述:招生页面获取学生服务老师微信二维码
 */
public class CollectResourcesPresenter extends BasePresenter<CollectResourcesView> {
    public CollectResourcesPresenter(Context mContext) {
        super(mContext);
    }
    public void serviceCode(){
        get(RetrofitManager.getSingleton().Apiservice().serviceCode(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                // DataStringBean is the parse target, so the view receives the whole bean and not
                // a plain string. Invalid JSON makes fromJson throw before the view is called.
                DataStringBean bean = MGson.newGson().fromJson(response, DataStringBean.class);
                view.getServiceCode(bean);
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
