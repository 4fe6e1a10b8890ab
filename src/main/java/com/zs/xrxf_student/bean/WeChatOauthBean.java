/*
 * Wraps a login result: a token string plus user info that holds headimgurl and openid.
 */
package com.zs.xrxf_student.bean;

public class WeChatOauthBean {

    public WeChatOauthData data;

    public class WeChatOauthData {

        public String token;
        public UserInfoBean user_info;
    }

    public class UserInfoBean {

        public String headimgurl;
        public String openid;
    }
}
