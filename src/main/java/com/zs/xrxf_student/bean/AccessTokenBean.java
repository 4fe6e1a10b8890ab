/*
 * Holds a token response as public string fields, including expires_in, with no accessors or
 * logic.
 */
package com.zs.xrxf_student.bean;

public class AccessTokenBean {

    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
