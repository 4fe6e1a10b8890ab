/*
 * View contract extending BaseView with an SmsBean callback, succSendSms, and a no-argument
 * succVerifyPhone.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.SmsBean;

public interface UpdateLoginPwdView extends BaseView {
    void succSendSms(SmsBean smsBean);

    void succVerifyPhone();
}
