/*
 * View contract extending BaseView with an SmsBean callback, succSendSms, and a no-argument
 * succUpdateAlipayAccount.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.SmsBean;

public interface BindingCodeView extends BaseView {

    void succUpdateAlipayAccount();

    void succSendSms(SmsBean smsBean);
}
