/*
 * Fetches plans filtered by a plan time and a subject id through the inherited get helper and
 * passes the parsed PlanListBean to a SubjectAllPlanView.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.SubjectAllPlanView;

public class SubjectAllPlanPresenter extends BasePresenter<SubjectAllPlanView> {
    public SubjectAllPlanPresenter(Context context) {
        super(context);
    }

    /**
     * planTime and subjectId are sent unchanged. The whole list comes back in one call, since no page
     * values are passed. Failures do not reach the view.
     */
    public void planList(String planTime, String subjectId) {
        get(RetrofitManager.getSingleton().Apiservice().planList(planTime, subjectId), new BaseObserver(context, false) {
            // planList takes planTime before subjectId, the reverse of SignUpPresenter's
            // subjectId-then-time order. Because both are Strings, swapped arguments would still
            // compile and would send each value in the other's place.
            @Override
            public void OnSuccess(String s) {
                // PlanListBean is shared with OtherPlanPresenter's schoolmate list, so a change to
                // it affects both views.
                PlanListBean bean = MGson.newGson().fromJson(s, PlanListBean.class);
                view.getPlanList(bean);


            }

            // OnCompleted is empty, so the view's only signal is getPlanList.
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
