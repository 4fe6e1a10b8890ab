/*
 * Registers an account by phone, sending eight form values through the inherited get helper. On
 * success it passes only the reply's data string to a SetLoginPwdView, not the whole bean.
 */
package com.zs.xrxf_student.mvp.presenter;

import android.content.Context;

import com.zs.xrxf_student.base.BasePresenter;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.SetLoginPwdView;

public class SetLoginPwdPresenter extends BasePresenter<SetLoginPwdView> {
    public SetLoginPwdPresenter(Context context) {
        super(context);
    }

    /**
     * All eight values are forwarded unchanged. Nothing here compares password with passwordAgain
     * or checks the code, so any such check happens in the caller or the service.
     */
    public void registerPhone(String schoolId,String gradeId,String classId,String phone,String name,String code,
    String password,String passwordAgain) {
        get(RetrofitManager.getSingleton().Apiservice().registerPhone(schoolId, gradeId, classId, phone, name, code, password, passwordAgain), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String s) {
                // The reply's data, a JSON string, is handed on.
                String data = MGson.newGson().fromJson(s, DataStringBean.class).data;
                // If the reply has no data field, Gson leaves it null, and null is passed to
                // succRegisterPhone.
                view.succRegisterPhone(data);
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
