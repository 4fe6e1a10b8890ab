/*
 * Registers a member with the openid the server's WeChat OAuth gives for code wx-registered. It
 * then taps the login screen's WeChat button and sends WeChat's answer with the same code.
 * MainActivity must open, and the stored token must belong to that member.
 */
package com.zs.xrxf_student.wxapi;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.ui.LoginPwdActivity;
import com.zs.xrxf_student.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class WXEntryActivityTest extends AppTestBase {

    /** A member registered with WeChat taps the WeChat button; WeChat's answer logs them in. */
    @Test
    public void weChatAnswerLogsIn() throws Exception {
        String phone = newPhone();
        // The same code is sent again at 715, so the login resolves to the openid registered here.
        JSONObject wx = api("POST", "api/Login/we_chat_oauth", null, "code", "wx-registered").getJSONObject("data");
        api("POST", "api/Login/send_sms", null, "phone", phone);
        api("POST", "api/Login/register_we_chat", null, "school_id", "1", "grade_id", "1",
                "class_id", "1", "phone", phone, "name", "微信同学", "code", StubServer.lastCode(phone),
                "openid", wx.getJSONObject("user_info").getString("openid"), "headimg", "");
        SPUtils.setParam(context(), "xieyi", "1");
        launch(LoginPwdActivity.class).findViewById(R.id.iv_wx).performClick();
        weChatAuthorizes("wx-registered");
        waitForScreen(MainActivity.class);
        // The stored token must fetch the new member's phone, which shows the login belongs to
        // that member.
        assertEquals(phone, api("GET", "api/Member/member_info", SPUtils.getParam(context(), "token", "").toString())
                .getJSONObject("data").getString("phone"));
    }
}
