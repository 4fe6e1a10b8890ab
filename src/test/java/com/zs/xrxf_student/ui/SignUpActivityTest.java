package com.zs.xrxf_student.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.KaFragment;
import com.zs.xrxf_student.fragment.XueFragment;

import org.junit.Test;

import stubserver.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class SignUpActivityTest extends ClassmatesTestBase {

    /** Opens the sign-up of today's plan in the given row of the sign-up tab. */
    private SignUpActivity openSignUp(MainActivity main, int position) {
        RecyclerView plans = tab(main, R.id.ll_ka, KaFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("plans open today", () -> plans.getAdapter() != null);
        row(plans, position).findViewById(R.id.tv_bao).performClick();
        return top(SignUpActivity.class);
    }

    /** Toggles the days at the given places of the day list, confirms and waits for the total. */
    private void pickDays(SignUpActivity signUp, String total, int... places) {
        signUp.binding.llTime.performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        ListView list = dialog.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000); // as shown: the rows take the days chosen before
        for (int place : places) {
            dialog.getListView().performItemClick(null, place, place);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("total " + total, () -> total.equals(text(signUp.binding.tvTotal)));
    }

    /**
     * Picking days gives the total; WeChat stays unpaid with the server's message, a too small
     * balance is refused; once billing pays, the sign-up shows in the sign-up tab.
     */
    @Test
    public void payByWeChatAndBalance() throws Exception {
        loggedIn("1", "1", "1");
        MainActivity main = startApp();
        SignUpActivity signUp = openSignUp(main, 0);
        assertEquals("语文", text(signUp.binding.tvKe));
        assertEquals("1.00元/天", text(signUp.binding.tvPrice));
        pickDays(signUp, "2.00", 0, 1);
        assertEquals(day(0) + "," + day(1), text(signUp.binding.tvTime));

        signUp.binding.tvCommit.performClick();
        waitForToast("支付未完成");
        signUp.binding.llYue.performClick();
        signUp.binding.tvCommit.performClick();
        waitForToast("余额不足");
        assertSame(signUp, screens.top());

        Billing.paid = true;
        signUp.binding.llWx.performClick();
        signUp.binding.tvCommit.performClick();
        waitForToast("成功");
        waitForScreen(MainActivity.class);
        tab(main, R.id.ll_xue, XueFragment.class); // back to the tab: it asks again
        View ka = tab(main, R.id.ll_ka, KaFragment.class).getView();
        View have = ka.findViewById(R.id.ll_have);
        RecyclerView mine = ka.findViewById(R.id.recyclerView_ka);
        waitFor("signed-up plans", () -> have.getVisibility() == View.VISIBLE && mine.getAdapter() != null);
        assertEquals(2, mine.getAdapter().getItemCount());
    }

    /** Rules: no day is refused; the total follows the chosen days; a large enough balance pays. */
    @Test
    public void amountFollowsChosenDays() throws Exception {
        String me = loggedIn("1", "1", "1");
        server.setBalance(member(me, "phone"), "10.00");
        SignUpActivity signUp = openSignUp(startApp(), 1);
        signUp.binding.tvCommit.performClick();
        waitForToast("请选择报名日期");
        pickDays(signUp, "6.00", 0, 1, 2);
        pickDays(signUp, "4.00", 1);
        pickDays(signUp, "", 0, 2);
        pickDays(signUp, "2.00", 4);

        signUp.binding.llYue.performClick();
        signUp.binding.tvCommit.performClick();
        waitForScreen(MainActivity.class);
        assertEquals("8.00", member(me, "balance"));
    }
}
