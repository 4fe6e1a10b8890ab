/*
 * Covers the withdrawal settings screen in three tests. One binds an Alipay account through
 * ZfbBindingActivity and BindingCodeActivity with an SMS code, one checks the required fields of
 * those two screens in order, and one binds and then unbinds WeChat through weChatAuthorizes. The
 * tests check both the settings rows and the member info on the server. After binding, the same
 * settings instance must come back with its rows reloaded.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class WithdrawalSettingActivityTest extends AppTestBase {

    /** Me tab → withdrawal settings → Alipay binding → SMS code; back on the settings (reloaded) the account shows for change. */
    @Test
    public void bindAlipayAccountWithSmsCode() throws Exception {
        String token = loggedIn("1", "1", "1");
        String phone = api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone");
        View me = tab(startApp(), R.id.ll_my, MyFragment.class).getView();
        me.findViewById(R.id.ll_ti).performClick();
        WithdrawalSettingActivity settings = top(WithdrawalSettingActivity.class);
        // A new member starts with 未绑定 on the Alipay row.
        waitFor("not bound", () -> "未绑定".equals(settings.binding.tvState.getText().toString()));
        settings.binding.llZfb.performClick();
        ZfbBindingActivity zfb = top(ZfbBindingActivity.class);
        zfb.binding.etName.setText("张三");
        // On this screen etPhone holds the Alipay account, not a phone number, as the
        // alipay_account check below shows.
        zfb.binding.etPhone.setText("zs@alipay.cn");
        zfb.binding.tvNext.performClick();
        BindingCodeActivity code = top(BindingCodeActivity.class);
        // On a first binding the code screen's button reads 绑定; when changing a binding it reads
        // 修改, as the end of this test checks.
        assertEquals("绑定", code.binding.tvNext.getText().toString());
        // The prior code is kept so the wait ends only on a new SMS.
        String old = StubServer.lastCode(phone);
        code.binding.etPhone.setText(phone);
        code.binding.cdBtn.performClick();
        waitFor("sms", () -> !old.equals(StubServer.lastCode(phone)));
        // On this screen the SMS code goes into etName.
        code.binding.etName.setText(StubServer.lastCode(phone));
        code.binding.tvNext.performClick();
        waitForToast("绑定成功");
        // Binding returns to the same settings screen opened before, not a new one.
        assertEquals(settings, top(WithdrawalSettingActivity.class));
        assertEquals("zs@alipay.cn", api("GET", "api/Member/member_info", token).getJSONObject("data").getString("alipay_account"));
        // The row switches to 修改 once the screen reloads the member info.
        waitFor("bound", () -> "修改".equals(settings.binding.tvState.getText().toString()));
        assertEquals("zs@alipay.cn", settings.binding.tvZfb.getText().toString());
        settings.binding.llZfb.performClick();
        ZfbBindingActivity change = top(ZfbBindingActivity.class);
        change.binding.etName.setText("张三");
        change.binding.etPhone.setText("new@alipay.cn");
        change.binding.tvNext.performClick();
        // Opening the binding again on a bound account makes the code screen's button read 修改.
        assertEquals("修改", top(BindingCodeActivity.class).binding.tvNext.getText().toString());
    }

    /** Rules: real name, account, phone, its format and the code are each required, in that order. */
    @Test
    public void emptyFieldsAreRefused() throws Exception {
        loggedIn("1", "1", "1");
        ZfbBindingActivity zfb = launch(ZfbBindingActivity.class,
                new Intent(context(), ZfbBindingActivity.class).putExtra("status", "1"));
        zfb.binding.tvNext.performClick();
        waitForToast("请输入真实姓名");
        zfb.binding.etName.setText("张三");
        zfb.binding.tvNext.performClick();
        waitForToast("请输入支付宝账号");
        zfb.binding.etPhone.setText("zs@alipay.cn");
        zfb.binding.tvNext.performClick();
        BindingCodeActivity code = top(BindingCodeActivity.class);
        // The code screen checks the phone, its format and the code in turn, each message showing
        // only once the field before it is filled.
        code.binding.tvNext.performClick();
        waitForToast("请输入手机号");
        code.binding.etPhone.setText("2380000000");
        code.binding.tvNext.performClick();
        waitForToast("请输入格式正确的手机号");
        code.binding.etPhone.setText("13800000000");
        code.binding.tvNext.performClick();
        waitForToast("请输入验证码");
    }

    /** WeChat is bound through the WeChat app's auth answer to WXEntryActivity, then unbound after asking. */
    @Test
    public void bindAndUnbindWeChat() throws Exception {
        String token = loggedIn("1", "1", "1");
        View me = tab(startApp(), R.id.ll_my, MyFragment.class).getView();
        me.findViewById(R.id.ll_ti).performClick();
        WithdrawalSettingActivity settings = top(WithdrawalSettingActivity.class);
        waitFor("not bound", () -> "未绑定".equals(settings.binding.tvStateWx.getText().toString()));
        settings.binding.llWx.performClick();
        // weChatAuthorizes delivers WeChat's auth answer with code wxcode1, and the server turns
        // it into the openid openid_wxcode1 checked below.
        weChatAuthorizes("wxcode1");
        waitForToast("绑定成功");
        waitFor("bound", () -> "已绑定".equals(settings.binding.tvStateWx.getText().toString()));
        assertEquals("openid_wxcode1", api("GET", "api/Member/member_info", token).getJSONObject("data").getString("openid"));

        settings.binding.llWx.performClick();
        // Tapping a bound WeChat row first asks with a 解绑微信 dialog.
        Dialog dialog = latestDialog();
        assertEquals("解绑微信", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.sure).performClick();
        waitForToast("解绑成功");
        waitFor("unbound", () -> "未绑定".equals(settings.binding.tvStateWx.getText().toString()));
        // Unbinding empties the openid on the server.
        assertEquals("", api("GET", "api/Member/member_info", token).getJSONObject("data").getString("openid"));
    }
}
