/*
 * Drives the settings screen, opened from the me tab's settings icon, through two of its rows. The
 * customer service row must start the dialer. The delete row must clear the stored token, reach
 * the login screen and leave the server unaware of the phone.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;
import com.zs.xrxf_student.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SettingActivityTest extends AppTestBase {

    /**
     * Returns the settings screen only once the member info has arrived, so later checks see the
     * rows as the server reply sets them.
     */
    private SettingActivity openSettings() {
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = top(SettingActivity.class);
        // the layout shows 登录密码 until the member's reply names the set or change row
        waitFor("member info", () -> !"登录密码".contentEquals(settings.binding.tvName.getText()));
        return settings;
    }

    /** Customer service opens the dialer with the service phone. */
    @Test
    public void callsCustomerService() throws Exception {
        loggedIn("1", "1", "1");
        openSettings().binding.llKe.performClick();
        // The dial intent is read from screens.outside after follow, so it must be the first one
        // recorded there.
        screens.follow();
        Intent dial = screens.outside.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    /** The switched-on row deletes the account after confirming; the app is back at login. */
    @Test
    public void deletesAccountBackToLogin() throws Exception {
        String token = loggedIn("1", "1", "1");
        // The phone is read up front so the login attempt after deletion can target the same
        // member.
        String phone = api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone");
        SettingActivity settings = openSettings();
        // The test clicks the delete row only once it is visible, since before the reply there is
        // nothing a member could tap.
        waitFor("delete row", () -> settings.binding.llXiao.getVisibility() == View.VISIBLE);
        settings.binding.llXiao.performClick();
        latestDialog().findViewById(R.id.sure).performClick();
        waitForScreen(LoginPwdActivity.class);
        // An empty token in SPUtils shows the session was cleared locally, not only that the
        // screen changed.
        assertEquals("", SPUtils.getParam(context(), "token", ""));
        // A password login for the deleted phone must get the unregistered message, which shows
        // the server removed the member.
        assertEquals("该手机号未注册", api("POST", "api/Login/login", null, "type", "1", "phone", phone,
                "password", "123456", "verify_code", "").getString("msg"));
    }
}
