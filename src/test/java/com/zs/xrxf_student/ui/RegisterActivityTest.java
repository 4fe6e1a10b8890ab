/*
 * Walks the phone and WeChat registration flows across RegisterComplteActivity (region, school,
 * grade, class), RegisterActivity (name, phone, code, agreement) and SetLoginPwdActivity. stepOne
 * confirms the first entry of each picker and moves on. stepTwo fills the form with the code the
 * test server recorded for the phone. The tests then check the member the server stored, how login
 * behaves afterwards, and the order of the form's checks.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.utils.SPUtils;
import com.zyyoona7.picker.OptionsPickerView;

import org.json.JSONObject;
import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class RegisterActivityTest extends AppTestBase {

    /** Step 1 with the first entry of every picker (北京市 北京市 朝阳区, 朝阳实验小学, 五年级, 1班). */
    private RegisterActivity stepOne(RegisterComplteActivity step) {
        // The rows must be picked in this order, since each picker needs the choice before it.
        for (View row : new View[]{step.binding.llSsq, step.binding.llSchool, step.binding.llNian, step.binding.llBan}) {
            row.performClick();
            waitFor("picker", () -> {
                // The popup counts as ready when its confirm button exists and, for the area
                // picker, once its first wheel has loaded data from the server; school, grade and
                // class popups have no area view.
                View popup = latestDialog() == null ? null : latestDialog().findViewById(R.id.sure);
                OptionsPickerView<?> area = popup == null ? null : latestDialog().findViewById(R.id.opv_three_linkage);
                return popup != null && (area == null || !area.getOptionsWv1().getData().isEmpty());
            });
            latestDialog().findViewById(R.id.sure).performClick();
        }
        // Next is only clicked after all four choices, otherwise the step refuses with a toast.
        step.binding.tvNext.performClick();
        return top(RegisterActivity.class);
    }

    /** Step 2: name, phone, the code the server sent, agreement; then next. */
    private void stepTwo(RegisterActivity step, String phone) {
        step.binding.etName.setText("小明");
        step.binding.etPhone.setText(phone);
        step.binding.cdBtn.performClick();
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // this phone.
        waitFor("code", () -> StubServer.lastCode(phone) != null);
        step.binding.etCode.setText(StubServer.lastCode(phone));
        step.binding.checkBox.setChecked(true);
        step.binding.tvNext.performClick();
    }

    private JSONObject member(String token) throws Exception {
        return api("GET", "api/Member/member_info", token).getJSONObject("data");
    }

    /** A new user accepts the agreement, registers by phone with a password and logs in with it. */
    @Test
    public void newUserRegistersByPhoneAndLogsIn() throws Exception {
        launch(LoginPwdActivity.class);
        // Confirming the first-start agreement dialog keeps the login screen open.
        latestDialog().findViewById(R.id.sure).performClick();
        top(LoginPwdActivity.class).binding.tvRegister.performClick();
        String phone = newPhone();
        stepTwo(stepOne(top(RegisterComplteActivity.class)), phone);
        SetLoginPwdActivity pwd = top(SetLoginPwdActivity.class);
        pwd.binding.etPwd.setText("abc12345");
        pwd.binding.etCheckPwd.setText("abc12345");
        pwd.binding.tvSure.performClick();
        waitForToast("注册成功");
        LoginPwdActivity login = waitForScreen(LoginPwdActivity.class);
        login.binding.etPhone.setText(phone);
        login.binding.etPwd.setText("abc12345");
        login.binding.tvLogin.performClick();
        waitForScreen(MainActivity.class);
        JSONObject me = member((String) SPUtils.getParam(context(), "token", ""));
        // The stored school, grade and class are the first entries the pickers offered in step
        // one.
        assertEquals("小明 朝阳实验小学 五年级 1班", me.getString("name") + " " + me.getString("school_name")
                + " " + me.getString("grade_name") + " " + me.getString("class_name"));
    }

    /** Without a password: registered, sent to code login; the server has no password for it. */
    @Test
    public void registersWithoutPassword() throws Exception {
        SPUtils.setParam(context(), "xieyi", "1");
        launch(LoginPwdActivity.class).binding.tvRegister.performClick();
        String phone = newPhone();
        stepTwo(stepOne(top(RegisterComplteActivity.class)), phone);
        top(SetLoginPwdActivity.class).binding.tvNoSet.performClick();
        waitForToast("注册成功");
        waitForScreen(LoginCodeActivity.class);
        // Logging in with a password (type 1) for an account without one is answered with this
        // message, proving no password was stored.
        assertEquals("尚未设置登录密码，请使用验证码登录", api("POST", "api/Login/login", null, "type", "1",
                "phone", phone, "password", "x", "verify_code", "").getString("msg"));
    }

    /** A new WeChat user completes registration and lands on the main screen, bound to WeChat. */
    @Test
    public void weChatUserRegisters() throws Exception {
        SPUtils.setParam(context(), "xieyi", "1");
        launch(LoginPwdActivity.class).binding.ivWx.performClick();
        // A code the app has not seen before makes the server treat the WeChat user as new, so
        // registration starts.
        weChatAuthorizes("wx-new");
        RegisterComplteActivity step = waitForScreen(RegisterComplteActivity.class);
        assertEquals("更精准的为您服务", step.binding.tvA.getText().toString());
        // In the WeChat flow the step shows a different heading and hides the register link.
        assertEquals(View.GONE, step.binding.tvRegister.getVisibility());
        RegisterActivity form = stepOne(step);
        // The form's button reads 开始体验, since this flow ends on the main screen without a password
        // step.
        assertEquals("开始体验", form.binding.tvNext.getText().toString());
        String phone = newPhone();
        // A code the server rejects keeps the form open with the server's answer.
        form.binding.etName.setText("小明");
        form.binding.etPhone.setText(phone);
        // Six zeros never match the code the server sent, since no code was requested.
        form.binding.etCode.setText("000000");
        form.binding.checkBox.setChecked(true);
        tapShowsToast(form.binding.tvNext, "验证码错误");
        assertEquals(form, top(RegisterActivity.class));
        stepTwo(form, phone);
        waitForToast("注册成功");
        waitForScreen(MainActivity.class);
        assertEquals(phone, member((String) SPUtils.getParam(context(), "token", "")).getString("phone"));
        // Logging in again with the same WeChat code and no token yields a token for the same
        // member, showing the binding was saved.
        String byWeChat = api("POST", "api/Login/we_chat_oauth", null, "code", "wx-new").getJSONObject("data").getString("token");
        assertEquals(phone, member(byWeChat).getString("phone"));
    }

    /** Rules: name, phone, phone format, code and agreement are checked in that order. */
    @Test
    public void formChecksFieldsInOrder() {
        // Launched straight with the extras the previous step would pass, so only the form's own
        // checks are tested.
        RegisterActivity form = launch(RegisterActivity.class, new Intent(context(), RegisterActivity.class)
                .putExtra("school_id", "1").putExtra("grade_id", "1").putExtra("class_id", "1").putExtra("isFrom", "1"));
        // The send-code button checks the phone on its own, before any other field.
        tapShowsToast(form.binding.cdBtn, "请输入手机号码");
        tapShowsToast(form.binding.tvNext, "请输入姓名");
        form.binding.etName.setText("小明");
        tapShowsToast(form.binding.tvNext, "请输入手机号");
        form.binding.etPhone.setText("23800000000");
        tapShowsToast(form.binding.cdBtn, "请输入格式正确的手机号");
        tapShowsToast(form.binding.tvNext, "请输入格式正确的手机号");
        // A ten-digit number fails the format check just like a number not starting with 1.
        form.binding.etPhone.setText("1380000000");
        tapShowsToast(form.binding.tvNext, "请输入格式正确的手机号");
        form.binding.etPhone.setText("13800000000");
        tapShowsToast(form.binding.tvNext, "请输入验证码");
        form.binding.etCode.setText("123456");
        tapShowsToast(form.binding.tvNext, "请阅读并同意用户协议");
        // After every refusal the form stays on top.
        assertEquals(form, top(RegisterActivity.class));
    }
}
