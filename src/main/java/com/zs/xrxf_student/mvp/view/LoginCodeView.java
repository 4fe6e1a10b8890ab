/*
 * View contract extending BaseView with three callbacks: succSendSms gets an SmsBean, succLogin a
 * DataStringBean and getWeChatOauth a WeChatOauthBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.bean.WeChatOauthBean;

public interface LoginCodeView extends BaseView {

    void succSendSms(SmsBean smsBean);

    void succLogin(DataStringBean dataStringBean);

    void getWeChatOauth(WeChatOauthBean weChatOauthBean);
}
