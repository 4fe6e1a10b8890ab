/*
 * Provides a subject list and a paged list of plans filtered by subject. Each is fetched through
 * the inherited get helper and delivered, parsed, to an OtherPlanView. planListSchoolmate takes a
 * subject id as its filter, but the presenter neither links it to subjectList nor keeps any
 * selection.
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
import com.zs.xrxf_student.mvp.view.OtherPlanView;

public class OtherPlanPresenter extends BasePresenter<OtherPlanView> {
    public OtherPlanPresenter(Context context) {
        super(context);
    }

    //     学科列表

    public void subjectList() {
        get(RetrofitManager.getSingleton().Apiservice().subject_list(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // The subject list is read into SchoolListBean, the same type
                // RegisterCompltePresenter uses for schools, grades and classes, so all those
                // replies must fit that bean's shape.
                SchoolListBean bean = MGson.newGson().fromJson(s, SchoolListBean.class);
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

    public void planListSchoolmate(String subjectId,int pageNum,int pageSize) {
        get(RetrofitManager.getSingleton().Apiservice().planListSchoolmate(subjectId, pageNum, pageSize), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // subjectId, pageNum and pageSize are forwarded unchanged. Each reply is one page,
                // parsed as PlanListBean, the type SubjectAllPlanPresenter also uses.
                PlanListBean bean = MGson.newGson().fromJson(s, PlanListBean.class);
                view.getPlanListSchoolmate(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // No view call is made on error or failure.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });

    }

}
