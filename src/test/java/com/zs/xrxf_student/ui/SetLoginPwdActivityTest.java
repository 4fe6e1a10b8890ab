/*
 * Checks the password rules of SetLoginPwdActivity. A verification code is first requested for a
 * fresh phone, and the screen is launched with the extras the registration form would pass. Each
 * rule is tripped in turn and must keep the screen open. Finally the test confirms through the
 * login API that no account was created.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;

import com.zs.xrxf_student.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SetLoginPwdActivityTest extends AppTestBase {

    /** Rules: password given and at least 6 long, confirmation too and equal; nothing is registered before. */
    @Test
    public void passwordChecks() throws Exception {
        String phone = newPhone();
        // Requests a code first, so the intent can carry the one the server recorded for this
        // phone.
        api("POST", "api/Login/send_sms", null, "phone", phone);
        SetLoginPwdActivity pwd = launch(SetLoginPwdActivity.class, new Intent(context(), SetLoginPwdActivity.class)
                .putExtra("school_id", "1").putExtra("grade_id", "1").putExtra("class_id", "1")
                .putExtra("phone", phone).putExtra("name", "小明").putExtra("code", stubserver.StubServer.lastCode(phone)));
        tapShowsToast(pwd.binding.tvSure, "请输入密码");
        pwd.binding.etPwd.setText("12345");
        // Five characters are below the 6-18 range.
        tapShowsToast(pwd.binding.tvSure, "密码长度必须为6-18位，请重新输入");
        pwd.binding.etPwd.setText("123456");
        tapShowsToast(pwd.binding.tvSure, "请输入确认密码");
        pwd.binding.etCheckPwd.setText("12345");
        tapShowsToast(pwd.binding.tvSure, "确认密码长度必须为6-18位，请重新输入");
        // Both passwords are long enough but differ, 123456 against 1234567.
        pwd.binding.etCheckPwd.setText("1234567");
        tapShowsToast(pwd.binding.tvSure, "两次密码输入不一致，请重新输入");
        assertEquals(pwd, top(SetLoginPwdActivity.class));
        // The server does not know the phone, so no refused attempt registered anything.
        assertEquals("该手机号未注册", api("POST", "api/Login/login", null, "type", "1", "phone", phone,
                "password", "123456", "verify_code", "").getString("msg"));
    }
}
