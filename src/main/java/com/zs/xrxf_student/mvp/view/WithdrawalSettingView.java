/*
 * View contract extending BaseView with a no-argument succUntieWeChat, a MemberInfoBean callback
 * and a WeChatOauthBean callback, getWeChatOauth.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.WeChatOauthBean;

public interface WithdrawalSettingView extends BaseView {

    void succUntieWeChat();
    void getMemberInfo(MemberInfoBean memberInfoBean);

    void getWeChatOauth(WeChatOauthBean weChatOauthBean);
}
