/*
 * Covers the login password screen in both its modes. In the first test, a member registered by
 * SMS alone sets a first password and then logs in with it. In the second, a password is changed
 * and save checks each field in a fixed order before the server takes the new one. The first test
 * builds its member through the server API and stores the token and xieyi flag in SPUtils before
 * the app starts; the second launches the screen directly with status 2.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;
import com.zs.xrxf_student.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class UpdateLoginPwdActivityTest extends AppTestBase {

    /** A member without a password sets one in the settings, logs out and logs in with it. */
    @Test
    public void setsPasswordThenLogsInWithIt() throws Exception {
        // Registering with an SMS code and no password gives a member that the settings screen
        // offers to set a password for.
        String phone = newPhone();
        api("POST", "api/Login/send_sms", null, "phone", phone);
        api("POST", "api/Login/register_phone", null, "school_id", "1", "grade_id", "1", "class_id", "1",
                "phone", phone, "name", "无密码", "code", StubServer.lastCode(phone));
        // A new code is requested for the type 2 login, which takes the SMS code in place of a
        // password.
        api("POST", "api/Login/send_sms", null, "phone", phone);
        SPUtils.setParam(context(), "token", api("POST", "api/Login/login", null, "type", "2", "phone", phone,
                "verify_code", StubServer.lastCode(phone)).getString("data"));
        SPUtils.setParam(context(), "xieyi", "1");
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = top(SettingActivity.class);
        // The row reads 设置登录密码 only for a member without a password, so waiting for it confirms
        // the screen is in set mode.
        waitFor("set row", () -> settings.binding.tvName.getText().toString().equals("设置登录密码"));
        settings.binding.llPwd.performClick();

        UpdateLoginPwdActivity pwd = top(UpdateLoginPwdActivity.class);
        assertEquals(View.GONE, pwd.binding.llPhone.getVisibility());
        assertEquals("设置密码", pwd.binding.tvSave.getText().toString());
        pwd.binding.etPwd.setText("abc123");
        pwd.binding.etNextpwd.setText("abc123");
        pwd.binding.tvSave.performClick();
        waitForToast("设置成功");
        waitForScreen(SettingActivity.class);
        // After saving, the row on the same settings instance must switch to 修改登录密码.
        waitFor("change row", () -> settings.binding.tvName.getText().toString().equals("修改登录密码"));

        settings.onBackPressed();
        // Logging out through the exit row and its confirm dialog leads back to the password login
        // screen.
        top(MainActivity.class).findViewById(R.id.ll_exit).performClick();
        latestDialog().findViewById(R.id.sure).performClick();
        LoginPwdActivity login = top(LoginPwdActivity.class);
        login.binding.etPhone.setText(phone);
        login.binding.etPwd.setText("abc123");
        login.binding.tvLogin.performClick();
        // Reaching MainActivity shows the server accepted the new password.
        waitForScreen(MainActivity.class);
    }

    /** Change: every field is checked in order (password rules included), then the SMS code lets it through. */
    @Test
    public void changeChecksFieldsAndPasswordRules() throws Exception {
        String token = loggedIn("1", "1", "1");
        String phone = api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone");
        // Status 2 opens the screen in change mode, where the phone and SMS code fields are
        // required.
        UpdateLoginPwdActivity pwd = launch(UpdateLoginPwdActivity.class,
                new Intent(context(), UpdateLoginPwdActivity.class).putExtra("status", 2));
        // Each later step fills only the field just refused, so every message is the next check in
        // order.
        saveShows(pwd, "请输入手机号");
        // A ten-digit number fails the format check.
        pwd.binding.etPhone.setText("2380000000");
        saveShows(pwd, "请输入格式正确的手机号");
        pwd.binding.etPhone.setText(phone);
        saveShows(pwd, "请输入验证码");
        // The code from before the request is kept so the wait ends only once a new code was
        // issued.
        String registered = StubServer.lastCode(phone);
        pwd.binding.cdBtn.performClick();
        waitFor("code", () -> !registered.equals(StubServer.lastCode(phone)));
        pwd.binding.etCode.setText(StubServer.lastCode(phone));
        saveShows(pwd, "请输入密码");
        // abc12 has five characters. While the confirm box is empty, that check fires first; only
        // once both are filled does the length message for the password show.
        pwd.binding.etPwd.setText("abc12");
        saveShows(pwd, "请输入确认密码");
        pwd.binding.etNextpwd.setText("abc123");
        saveShows(pwd, "密码长度必须为6-18位，请重新输入");
        // Nineteen characters, one over the 18 limit, gets the same message as five.
        pwd.binding.etPwd.setText("abc1234567890123456");
        saveShows(pwd, "密码长度必须为6-18位，请重新输入");
        pwd.binding.etPwd.setText("abc123");
        pwd.binding.etNextpwd.setText("abc12");
        saveShows(pwd, "确认密码长度必须为6-18位，请重新输入");
        // Both entries now have six characters and differ only in the last one, so only the
        // equality check is left to fail.
        pwd.binding.etNextpwd.setText("abc124");
        saveShows(pwd, "两次输入的密码不一致");
        pwd.binding.etNextpwd.setText("abc123");
        pwd.binding.tvSave.performClick();
        waitForToast("修改成功");
        // Code 1 from a password login with abc123 shows the server stored the new password.
        assertEquals(1, api("POST", "api/Login/login", null, "type", "1", "phone", phone,
                "password", "abc123", "verify_code", "").getInt("code"));
    }

    /**
     * ShadowToast.reset drops earlier toasts so waitForToast cannot match a message left from the
     * step before, as happens when the same text repeats, as at 314 and 316.
     */
    private void saveShows(UpdateLoginPwdActivity pwd, String toast) {
        ShadowToast.reset();
        pwd.binding.tvSave.performClick();
        waitForToast(toast);
    }
}
