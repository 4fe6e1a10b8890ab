/*
 * View contract extending BaseView with one callback, succRegisterPhone, taking a plain String.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;

public interface SetLoginPwdView extends BaseView {

    void succRegisterPhone(String phone);
}
