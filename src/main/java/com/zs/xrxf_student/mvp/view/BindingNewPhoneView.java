/*
 * View contract extending BaseView with an SmsBean callback, succSendSms, and a no-argument
 * succEditMemberInfo.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.SmsBean;

public interface BindingNewPhoneView extends BaseView {

    void succEditMemberInfo();

    void succSendSms(SmsBean smsBean);
}
