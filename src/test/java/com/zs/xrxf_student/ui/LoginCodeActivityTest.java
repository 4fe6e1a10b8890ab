/*
 * Tests SMS-code login, reached from the password login screen. codeScreen sets the "xieyi"
 * preference to "1" before opening it. The first test sends a code, checks the countdown and logs
 * in with the code the stub server recorded, confirming the stored token belongs to that phone.
 * The second test walks the phone and code checks of both buttons and confirms that no countdown
 * starts and no token is saved.
 */
package com.zs.xrxf_student.ui;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.utils.SPUtils;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginCodeActivityTest extends AppTestBase {

    private LoginCodeActivity codeScreen() {
        SPUtils.setParam(context(), "xieyi", "1");
        launch(LoginPwdActivity.class).binding.tvLoginCode.performClick();
        return top(LoginCodeActivity.class);
    }

    /** The send button counts down, the code the server sent logs the member in. */
    @Test
    public void logsInWithSmsCode() throws Exception {
        String phone = newPhone();
        register(phone, "secret1", "1", "1", "1");
        // Registering already sends a code, so that one is kept in order to recognise the new code
        // sent by the send button.
        String used = StubServer.lastCode(phone);
        LoginCodeActivity login = codeScreen();
        login.binding.etPhone.setText(phone);
        login.binding.cdBtn.performClick();
        waitFor("new code", () -> !used.equals(StubServer.lastCode(phone)));
        // Right after a send the button is disabled and its countdown starts at 60s.
        assertFalse(login.binding.cdBtn.isEnabled());
        assertEquals("60s", login.binding.cdBtn.getText().toString());
        login.binding.etPwd.setText(StubServer.lastCode(phone));
        login.binding.tvLogin.performClick();
        waitForScreen(MainActivity.class);
        // The token saved in preferences after login is used to ask member_info which phone it
        // belongs to.
        String token = (String) SPUtils.getParam(context(), "token", "");
        assertEquals(phone, api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone"));
    }

    /** Rules: phone checks on both buttons, empty and wrong code; no countdown, no login. */
    @Test
    public void codeLoginChecksPhoneAndCode() throws Exception {
        String phone = newPhone();
        register(phone, "secret1", "1", "1", "1");
        LoginCodeActivity login = codeScreen();
        tapShowsToast(login.binding.cdBtn, "请输入手机号码");
        tapShowsToast(login.binding.tvLogin, "请输入手机号码");
        // Replacing the first digit with 2, and dropping the first digit, both produce a malformed
        // number, and each is refused with the same format message.
        login.binding.etPhone.setText("2" + phone.substring(1));
        tapShowsToast(login.binding.cdBtn, "请输入格式正确的手机号");
        login.binding.etPhone.setText(phone.substring(1));
        tapShowsToast(login.binding.tvLogin, "请输入格式正确的手机号");
        // The refused taps started no countdown, so the send button stays enabled.
        assertTrue(login.binding.cdBtn.isEnabled());
        login.binding.etPhone.setText(phone);
        tapShowsToast(login.binding.tvLogin, "请输入验证码");
        login.binding.etPwd.setText("000000");
        // A code the server never sent is refused; the screen stays on top and no token is stored.
        tapShowsToast(login.binding.tvLogin, "验证码错误");
        assertEquals(login, top(LoginCodeActivity.class));
        assertEquals("", SPUtils.getParam(context(), "token", ""));
    }
}
