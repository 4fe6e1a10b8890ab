/*
 * View contract extending BaseView where loginSucc receives a DataStringBean and getWeChatOauth a
 * WeChatOauthBean.
 */
package com.zs.xrxf_student.mvp.view;

import com.zs.xrxf_student.base.BaseView;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.WeChatOauthBean;

public interface LoginView  extends BaseView {

    void loginSucc(DataStringBean dataStringBean);

    void getWeChatOauth(WeChatOauthBean weChatOauthBean);
}
