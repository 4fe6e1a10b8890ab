package com.zs.xrxf_student.ui;

import android.app.Dialog;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginPwdActivityTest extends AppTestBase {

    /** A first start shows the agreement; declining closes the screen and asks again later. */
    @Test
    public void firstStartShowsAgreementAndDecliningFinishes() {
        LoginPwdActivity activity = launch(LoginPwdActivity.class);
        Dialog dialog = latestDialog();
        assertNotNull("agreement dialog", dialog);
        dialog.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        screens.follow();
        assertEquals(null, screens.top());
        assertEquals("0", SPUtils.getParam(context(), "xieyi", ""));
    }

    /** With a saved token the launcher goes straight to the main screen. */
    @Test
    public void savedTokenSkipsLogin() throws Exception {
        loggedIn("1", "1", "1");
        startApp();
    }
    /** A member logs in with phone and password, lands on the main screen with a working token. */
    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        String phone = newPhone();
        register(phone, "secret1", "1", "1", "1");
        SPUtils.setParam(context(), "xieyi", "1");
        LoginPwdActivity login = launch(LoginPwdActivity.class);
        login.binding.etPhone.setText(phone);
        login.binding.etPwd.setText("secret1");
        login.binding.tvLogin.performClick();
        waitForScreen(MainActivity.class);
        String token = (String) SPUtils.getParam(context(), "token", "");
        assertEquals(phone, api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone"));
    }

    /** Rules: empty phone, bad phone format, empty and wrong password keep the user here. */
    @Test
    public void loginChecksPhoneAndPassword() throws Exception {
        String phone = newPhone();
        register(phone, "secret1", "1", "1", "1");
        SPUtils.setParam(context(), "xieyi", "1");
        LoginPwdActivity login = launch(LoginPwdActivity.class);
        tapShowsToast(login.binding.tvLogin, "请输入手机号");
        login.binding.etPhone.setText("23800000000");
        tapShowsToast(login.binding.tvLogin, "请输入格式正确的手机号");
        login.binding.etPhone.setText(phone.substring(1));
        tapShowsToast(login.binding.tvLogin, "请输入格式正确的手机号");
        login.binding.etPhone.setText(phone);
        tapShowsToast(login.binding.tvLogin, "请输入密码");
        login.binding.etPwd.setText("secret2");
        tapShowsToast(login.binding.tvLogin, "密码错误");
        assertEquals(login, top(LoginPwdActivity.class));
        assertEquals("", SPUtils.getParam(context(), "token", ""));
    }
}
