/*
 * Tests withdrawal. The first test sets up a 20.00 balance and a bound Alipay account through the
 * server API, reaches the screen through the me tab's dialog, is refused 25, withdraws the whole
 * balance and sees 0.00 left. The second launches the WeChat mode directly to check how the amount
 * field filters input and that an unbound WeChat account is refused.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WithdrawalActivityTest extends AppTestBase {

    /** Me tab → withdraw → Alipay; more than the balance is refused by the server, the whole balance goes out and the me tab shows what is left. */
    @Test
    public void withdrawBalanceToAlipay() throws Exception {
        String token = loggedIn("1", "1", "1");
        String phone = api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone");
        // The balance and the Alipay binding are set on the server before the app starts, so the
        // screens load them.
        server.setBalance(phone, "20.00");
        api("POST", "api/Login/send_sms", null, "phone", phone);
        // The binding call needs the SMS code just sent to the member's phone.
        api("POST", "api/Member/update_alipay_account", token, "alipay_account", "zs@alipay.cn",
                "true_name", "张三", "phone", phone, "code", StubServer.lastCode(phone));
        View me = tab(startApp(), R.id.ll_my, MyFragment.class).getView();
        waitFor("balance", () -> "20.00".equals(((TextView) me.findViewById(R.id.tv_money)).getText().toString()));
        me.findViewById(R.id.tv_ti).performClick();
        latestDialog().findViewById(R.id.ll_alipay).performClick();
        WithdrawalActivity screen = top(WithdrawalActivity.class);
        waitFor("balance", () -> "20.00".equals(screen.binding.tvConst.getText().toString()));
        assertEquals("zs@alipay.cn", screen.binding.tvNumber.getText().toString());
        assertEquals("张三", screen.binding.tvName.getText().toString());

        screen.binding.etPrice.setText("25");
        screen.binding.tvSure.performClick();
        // 25 is more than the 20.00 balance.
        waitForToast("余额不足");
        // The submit button stays enabled after a refusal, so the member can try again.
        assertTrue(screen.binding.tvSure.isEnabled());

        // tvAll fills the amount with the whole balance.
        screen.binding.tvAll.performClick();
        screen.binding.tvSure.performClick();
        waitForToast("申请成功");
        top(MainActivity.class);
        // The me tab must refresh to the 0.00 that remains.
        waitFor("balance left", () -> "0.00".equals(((TextView) me.findViewById(R.id.tv_money)).getText().toString()));
    }

    /** Rules: empty amount, two decimals at most, "." becomes "0.", no leading zero; WeChat goes out as type 1. */
    @Test
    public void amountRules() throws Exception {
        loggedIn("1", "1", "1");
        // Type wx hides the Alipay row.
        WithdrawalActivity screen = launch(WithdrawalActivity.class,
                new Intent(context(), WithdrawalActivity.class).putExtra("type", "wx"));
        assertEquals(View.GONE, screen.binding.llZfb.getVisibility());
        screen.binding.tvSure.performClick();
        waitForToast("请输入提现金额");
        // setText passes through the field's input handling: a lone dot becomes 0., a third
        // decimal is cut (12.345 to 12.34), and a digit after a leading zero is dropped (05 to 0).
        screen.binding.etPrice.setText(".");
        assertEquals("0.", screen.binding.etPrice.getText().toString());
        screen.binding.etPrice.setText("12.345");
        assertEquals("12.34", screen.binding.etPrice.getText().toString());
        screen.binding.etPrice.setText("05");
        assertEquals("0", screen.binding.etPrice.getText().toString());
        screen.binding.etPrice.setText("1");
        // An amount of 1 passes the amount checks, so the refusal comes from the unbound WeChat
        // account.
        screen.binding.tvSure.performClick();
        waitForToast("请先绑定微信");
    }
}
