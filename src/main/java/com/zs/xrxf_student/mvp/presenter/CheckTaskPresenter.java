/*
 * Serves the job-review screen with three independent requests. goExamineJob loads a
 * GoExamineJobBean, memberInfo loads the current member as a MemberInfoBean, and examineJob sends
 * a result for one review id. Each method parses its success body with MGson where needed and
 * calls one view method. Only goExamineJob reports failure, through failGoExamineJob.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.GoExamineJobBean;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.CheckTaskView;

/**
 * 描述:去新岗位任务审核(申请以及被申请)
 */
public class CheckTaskPresenter extends BasePresenter<CheckTaskView> {
    public CheckTaskPresenter(Context mContext) {
        super(mContext);
    }
    public void goExamineJob(){
        get(RetrofitManager.getSingleton().Apiservice().goExamineJob(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                GoExamineJobBean bean = MGson.newGson().fromJson(response, GoExamineJobBean.class);
                view.getGoExamineJob(bean);
            }

            @Override
            public void OnCompleted() {

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Both failure paths call failGoExamineJob with no detail, so the view cannot tell
                // an error from a fail code.
                view.failGoExamineJob();
            }
            @Override
            public void onFail(int code) {
                view.failGoExamineJob();
            }
        } );
    }
    /**
     * Takes no arguments, and a failure leaves the view without any call.
     */
    public void memberInfo(){
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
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
    /**
     * examineId and result go to the service by position. The presenter does not validate result,
     * does not report failures of this call and does not read the body.
     */
    public void examineJob(String examineId, String result){
        get(RetrofitManager.getSingleton().Apiservice().examineJob(examineId, result), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                view.succExamineJob();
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
