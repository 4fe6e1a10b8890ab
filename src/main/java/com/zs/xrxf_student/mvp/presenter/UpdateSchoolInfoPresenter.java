/*
 * Backs a school, grade and class picker for an UpdateSchoolInfoView and saves the chosen
 * combination. schoolList narrows schools by province, city and county, gradeList takes a school
 * id, and classList takes a school id plus a grade id. Each level therefore needs an id picked at
 * the level above, and editSchoolInfo then submits all three ids. All three list calls parse into
 * the same SchoolListBean type and differ only in the view method they call. memberInfo loads the
 * profile separately, and only success paths reach the view.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.UpdateSchoolInfoView;

public class UpdateSchoolInfoPresenter extends BasePresenter<UpdateSchoolInfoView> {
    
    public UpdateSchoolInfoPresenter(Context context) {
        super(context);
    }
    
    /**
     * This does the same request and parse as the profile loads in the other presenters, delivered
     * to this view's getMemberInfo.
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
    
    /**
     * schoolId, gradeId and classId are forwarded unchanged. Success carries no data, only
     * succEditSchoolInfo.
     */
    public void editSchoolInfo(String schoolId, String gradeId, String classId) {
        get(RetrofitManager.getSingleton().Apiservice().editSchoolInfo(schoolId, gradeId, classId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succEditSchoolInfo();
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
     * No region argument is checked here, so empty or null values reach the API call as given.
     */
    public void schoolList(String province, String city, String county) {
        get(RetrofitManager.getSingleton().Apiservice().schoolList(province, city, county), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // Schools arrive in a SchoolListBean, the same type that is reused below for
                // grades and classes.
                SchoolListBean schoolListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getSchoolList(schoolListBean);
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
     * The presenter keeps no record of the selected school. The caller must track which schoolId
     * each grade list belongs to and pass the same id again to classList.
     */
    public void gradeList(String schoolId) {
        get(RetrofitManager.getSingleton().Apiservice().gradeList(schoolId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // Grades reuse SchoolListBean; only the variable name and the view method
                // distinguish them from schools.
                SchoolListBean gradeListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getGradeList(gradeListBean);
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
     * Needs both schoolId and gradeId. Classes are also parsed into SchoolListBean and delivered
     * through getClassList.
     */
    public void classList(String schoolId, String gradeId) {
        get(RetrofitManager.getSingleton().Apiservice().classList(schoolId, gradeId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                SchoolListBean classListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getClassList(classListBean);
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
