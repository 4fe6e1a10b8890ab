/*
 * Feeds a XueView with plans and the member profile. planList fetches plans filtered by time and
 * subject, planListSchoolmate fetches one page for a subject, and memberInfo loads the profile.
 * Each call parses the response string into a bean and calls its own view method, so the view can
 * tell the two plan lists apart even though both use PlanListBean. The calls share no state and
 * can be issued in any order; only successful results reach the view.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.PlanListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.XueView;

public class XuePresenter extends BasePresenter<XueView> {
    
    public XuePresenter(Context context) {
        super(context);
    }
    
    /**
     * planTime and subjectId are passed as given. The result is delivered through getPlanList.
     */
    public void planList(String planTime, String subjectId) {
        get(RetrofitManager.getSingleton().Apiservice().planList(planTime, subjectId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // planTime arrives as a String, so any date formatting must happen before this
                // call.
                PlanListBean planListBean = MGson.newGson().fromJson(data, PlanListBean.class);
                view.getPlanList(planListBean);
            }
            
            @Override
            public void OnCompleted() {
                
            }
            
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                
            }
            
            @Override
            public void onFail(int code) {
                
            }
        });
    }
    
    /**
     * Paged request: page and pageSize are forwarded unchanged, with no range check. The page goes
     * to getPlanListSchoolmate, not getPlanList, though both parse into PlanListBean.
     */
    public void planListSchoolmate(String subjectId, int page, int pageSize) {
        get(RetrofitManager.getSingleton().Apiservice().planListSchoolmate(subjectId, page, pageSize), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // Each page arrives as a separate PlanListBean. Nothing is accumulated here, so
                // combining pages is the view's job.
                PlanListBean planListBean = MGson.newGson().fromJson(data, PlanListBean.class);
                view.getPlanListSchoolmate(planListBean);
            }
            
            @Override
            public void OnCompleted() {
                
            }
            
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                
            }
            
            @Override
            public void onFail(int code) {
                
            }
        });
    }
    
    /**
     * This is the same profile request and parse as memberInfo in the other presenters.
     */
    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                MemberInfoBean memberInfoBean = MGson.newGson().fromJson(data, MemberInfoBean.class);
                view.getMemberInfo(memberInfoBean);
            }
            
            @Override
            public void OnCompleted() {
                
            }
            
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                
            }
            
            @Override
            public void onFail(int code) {
                
            }
        });
    }
}
