/*
 * View contract extending BaseView declaring the same two callbacks as UpdateLoginPwdView:
 * succSendSms and succVerifyPhone.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.SmsBean;

public interface UpdatePhoneView extends BaseView {

    void succSendSms(SmsBean smsBean);

    void succVerifyPhone();
}
