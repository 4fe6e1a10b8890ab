/*
 * Loads what the add-plan screen needs: the subject list and, for one subject id, the teacher's
 * plan. Each method passes a service request to the inherited get method with a BaseObserver,
 * parses the success body with MGson into a bean and hands it to the view. The two calls share no
 * state, so they may be made in any order. Failure callbacks are left empty, so the view hears
 * nothing when a request fails.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.bean.TeacherPlanBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.AddPlanView;

/**
 * 描述:添加计划(添加老师的上课计划和日计划)
 */
public class AddPlanPresenter extends BasePresenter<AddPlanView> {
    public AddPlanPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Takes no arguments; the parsed SchoolListBean goes to getSubjectList.
     */
    public void subjectList() {
        get(RetrofitManager.getSingleton().Apiservice().subject_list(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String response) {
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
        });
    }
    public void teacherPlan(String subjectId) {
        get(RetrofitManager.getSingleton().Apiservice().teacherPlan(subjectId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String response) {
                // Malformed JSON makes fromJson throw here, before getTeacherPlan is reached.
                TeacherPlanBean bean = MGson.newGson().fromJson(response, TeacherPlanBean.class);
                view.getTeacherPlan(bean);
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
