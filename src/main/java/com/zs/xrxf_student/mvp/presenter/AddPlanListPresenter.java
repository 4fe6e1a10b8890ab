package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.TeacherPlanBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.AddPlanListView;

/**
 * 描述:添加老师的上课计划
 */
public class AddPlanListPresenter extends BasePresenter<AddPlanListView> {
    public AddPlanListPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Fetches the teacher plan for one subject id and hands the parsed
     * TeacherPlanBean to the view.
     */
    public void teacherPlan(String subjectId) {
        get(RetrofitManager.getSingleton().Apiservice().teacherPlan(subjectId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String response) {
                TeacherPlanBean bean = MGson.newGson().fromJson(response, TeacherPlanBean.class);
                view.getTeacherPlan(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // Errors and failure codes stay silent in both requests, so neither getTeacherPlan nor
            // succAddPlan fires when a request fails.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * This is the same addPlan service call as the day plan screen, and here the three positional
     * strings are subject id, plan type and plan info. The order must match the service signature.
     */
    public void addPlan(String subjectId, String planType, String planInfo) {
        get(RetrofitManager.getSingleton().Apiservice().addPlan(subjectId, planType, planInfo), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succAddPlan();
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
