/*
 * Tests the two-step phone change. UpdatePhoneActivity confirms the current number with an SMS
 * code, then BindingNewPhoneActivity binds a new number with its own code, after which both the
 * profile and the server must report it. The second test launches each screen directly to check
 * what it refuses.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class UpdatePhoneActivityTest extends AppTestBase {

    /** Profile → phone: the old number is confirmed by SMS, the new one bound by SMS; the profile shows it. */
    @Test
    public void changesPhoneWithSmsCodes() throws Exception {
        String token = loggedIn("1", "1", "1");
        String phone = api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone");
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.iv_bian).performClick();
        UpdateInfoActivity info = top(UpdateInfoActivity.class);
        // Waiting for the profile's phone ensures the number handed to the phone screen has
        // loaded.
        waitFor("phone", () -> info.binding.tvPhone.getText().toString().equals(phone));
        info.binding.llPhone.performClick();

        UpdatePhoneActivity old = top(UpdatePhoneActivity.class);
        assertEquals(phone, old.binding.tvPhoneYuan.getText().toString());
        // The registration code is remembered so the wait below passes only on a newly sent code.
        String registered = StubServer.lastCode(phone);
        old.binding.cdBtn.performClick();
        waitFor("code to the old phone", () -> !registered.equals(StubServer.lastCode(phone)));
        old.binding.etCode.setText(StubServer.lastCode(phone));
        old.binding.tvYan.performClick();
        waitForToast("验证成功");

        // waitForScreen returns the binding screen once the check succeeds and it opens.
        BindingNewPhoneActivity bind = waitForScreen(BindingNewPhoneActivity.class);
        // The phone has never been used, so lastCode for it stays null until the app requests a
        // code.
        String fresh = newPhone();
        bind.binding.etPhone.setText(fresh);
        bind.binding.cdBtn.performClick();
        waitFor("code to the new phone", () -> StubServer.lastCode(fresh) != null);
        bind.binding.etCode.setText(StubServer.lastCode(fresh));
        bind.binding.tvYan.performClick();
        waitForToast("修改成功");

        waitForScreen(UpdateInfoActivity.class);
        waitFor("new phone shown", () -> info.binding.tvPhone.getText().toString().equals(fresh));
        // The server must agree with what the profile shows.
        assertEquals(fresh, api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone"));
    }

    /** Rules: no code no check; the new phone is required and checked; a wrong code gets the server's refusal. */
    @Test
    public void phoneAndCodeRules() throws Exception {
        loggedIn("1", "1", "1");
        UpdatePhoneActivity old = launch(UpdatePhoneActivity.class,
                new Intent(context(), UpdatePhoneActivity.class).putExtra("phone", "13800000000"));
        // With no code entered, a tap on the check button raises no toast at all.
        old.binding.tvYan.performClick();
        screens.follow();
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Launched without extras, so its checks run on empty fields.
        BindingNewPhoneActivity bind = launch(BindingNewPhoneActivity.class);
        bind.binding.tvYan.performClick();
        waitForToast("请输入手机号码");
        bind.binding.etPhone.setText("2380000000");
        bind.binding.tvYan.performClick();
        waitForToast("请输入格式正确的手机号");
        bind.binding.etPhone.setText(newPhone());
        // No code was requested for this phone, so 000000 is refused by the server and the screen
        // stays on top.
        bind.binding.etCode.setText("000000");
        bind.binding.tvYan.performClick();
        waitForToast("验证码错误");
        assertEquals(bind, screens.top());
    }
}
