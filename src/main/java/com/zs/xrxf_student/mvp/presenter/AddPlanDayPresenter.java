/*
 * Sends a new plan to the server for the day-plan screen and calls succAddPlan on the view once
 * the request reports success; the response body is not read.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.AddPlanDayView;

/**
 * 描述:添加日计划
 */
public class AddPlanDayPresenter extends BasePresenter<AddPlanDayView>  {

    public AddPlanDayPresenter(Context mContext) {
        super(mContext);
    }
    /**
     * The three strings go to the service's addPlan by position, so their order here must match
     * it; nothing is checked for null or empty before sending.
     */
    public void addPlan(String subjectId, String planType, String planInfo){
        get(RetrofitManager.getSingleton().Apiservice().addPlan(subjectId,planType,planInfo), new BaseObserver(context,false){
            @Override
            public void OnSuccess(String response) {
                view.succAddPlan();
            }

            @Override
            public void OnCompleted() {

            }
            // Error and fail are empty, so the view gets no signal when adding a plan fails.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
            @Override
            public void onFail(int code) {

            }
        } );
    }
}
