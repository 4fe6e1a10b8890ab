/*
 * Loads three lists that narrow step by step: schools for a province, city and county; grades for
 * a school; and classes for a school and grade. Each request goes through the inherited get
 * helper, and its reply is parsed with MGson into SchoolListBean and passed to a different
 * RegisterComplteView method. The ids for later calls come from the caller. Because the presenter
 * keeps no selection, it cannot check that a gradeId belongs to the schoolId it is sent with.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.RegisterComplteView;

public class RegisterCompltePresenter extends BasePresenter<RegisterComplteView> {
    public RegisterCompltePresenter(Context context) {
        super(context);
    }

    //获取学校列表

    public void schoolList(String province, String city, String county) {
        get(RetrofitManager.getSingleton().Apiservice().schoolList(province, city, county), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // Province, city and county are sent as given, and the parsed bean goes to
                // getSchoolList.
                SchoolListBean bean = MGson.newGson().fromJson(s, SchoolListBean.class);
                view.getSchoolList(bean);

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

    //获取年级列表

    public void gradeList(String schoolId) {
        get(RetrofitManager.getSingleton().Apiservice().gradeList(schoolId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // Grades are parsed into SchoolListBean as well, so which list a bean holds is
                // known only from the view method that receives it.
                SchoolListBean bean = MGson.newGson().fromJson(s, SchoolListBean.class);
                view.getGradeList(bean);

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

    //获取班级列表

    public void classList(String schoolId, String gradeId) {
        get(RetrofitManager.getSingleton().Apiservice().classList(schoolId, gradeId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // classList needs both ids, and both are forwarded unchanged to the service.
                SchoolListBean bean = MGson.newGson().fromJson(s, SchoolListBean.class);
                view.getClassList(bean);

            }

            @Override
            public void OnCompleted() {

            }

            // An error in any of the three lookups ends here with no view callback.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
