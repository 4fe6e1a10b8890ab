/*
 * Drives the messages screen end to end: the test seeds a balance, a WeChat withdrawal and a paid
 * plan through the test server's API, then opens messages from the Me tab and checks which
 * ViewPager page shows each message. It first waits for the plan reminder on the opening page,
 * then switches to the 提现成功 tab and waits for the withdrawal. Finally it recreates the activity
 * and checks the withdrawal page again.
 */
package com.zs.xrxf_student.ui;

import android.view.View;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MyMessageActivityTest extends AppTestBase {

    /** Me tab → messages; the plan reminder shows on the first tab, the withdrawal on the 提现成功 tab. */
    @Test
    public void messagesShowInTheirTabs() throws Exception {
        String token = loggedIn("1", "1", "1");
        // The server keeps balances by phone, so the phone is read from member_info before 20.00
        // is credited, leaving room for the 5 withdrawn below.
        server.setBalance(api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone"), "20.00");
        // Authorizes WeChat for this member with code "msg" before submitting the type 1
        // withdrawal, which the message list shows as 微信提现.
        api("POST", "api/Login/we_chat_oauth", token, "code", "msg");
        api("POST", "api/Member/submit_withdrawal", token, "type", "1", "amount", "5");
        // The first time slot offered by click_apply becomes the plan date, which later appears at
        // the start of the reminder text.
        String today = api("GET", "api/Apply/click_apply", token).getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getJSONArray("time_info").getString(0);
        api("POST", "api/Apply/pay_order", token, "subject_id", "1", "pay_type", "3", "time", today);

        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.ll_mess).performClick();
        MyMessageActivity messages = top(MyMessageActivity.class);
        View pages = messages.binding.viewpager;
        waitFor("plan reminder", () -> withText(pages, "计划提醒") != null);
        assertNotNull(withText(pages, today + " 语文计划：语文打卡：完成当天的阅读任务"));

        withText(messages.binding.slidingTabLayout, "提现成功").performClick();
        waitFor("withdrawal message", () -> withText(pages, "微信提现") != null);
        // 提现成功 is the third tab, so the pager lands on index 2.
        assertEquals(2, messages.binding.viewpager.getCurrentItem());
        assertNotNull(withText(pages, "5.00"));

        // Recreated (as on rotation), each page keeps its kind of message.
        MyMessageActivity again = (MyMessageActivity) screens.recreateTop();
        View pagesAgain = again.binding.viewpager;
        waitFor("withdrawal message again", () -> withText(pagesAgain, "微信提现") != null);
    }
}
