/*
 * Backs the all-plans screen. planList asks the server for plans filtered by a plan time and a
 * subject id, and subjectList fetches the subjects that can fill that filter. Each success body is
 * parsed with MGson into PlanListBean or SchoolListBean and passed to the matching view method.
 * Error and fail callbacks do nothing, so the view is not told when a request fails.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.AllPlanView;

/**
 * 描述:所有计划
 */
public class AllPlanPresenter extends BasePresenter<AllPlanView> {
    public AllPlanPresenter(Context mContext) {
        super(mContext);
    }
    /**
     * Filters the plan list by plan time and subject id. KaPresenter calls the one-argument
     * planList overload without a subject.
     */
    public void planList(String planTime, String subjectId){
        get(RetrofitManager.getSingleton().Apiservice().planList(planTime, subjectId), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                // Each response gets a new Gson instance from MGson.newGson(). If the body is not
                // valid JSON, fromJson throws and getPlanList is not called.
                PlanListBean bean = MGson.newGson().fromJson(response, PlanListBean.class);
                view.getPlanList(bean);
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
    //科目列表
    public void subjectList(){
        get(RetrofitManager.getSingleton().Apiservice().subject_list(), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                // This is the same SchoolListBean parse and view callback as
                // AddPlanPresenter.subjectList, so both screens receive the subject list in one
                // shape.
                SchoolListBean bean = MGson.newGson().fromJson(response, SchoolListBean.class);
                view.getSubjectList(bean);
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
