/*
 * Exercises the sign-up tab against the stub server's data: the not-signed-up panel with today's
 * plans, the empty-day panel, the signed-up lists under 未完成 and 已完成, and the 其他 list. kaTab starts
 * the app and opens the tab, then waits until the panel for the expected state is visible and its
 * list has an adapter. emptyDayThenPlans changes the server's data through restartServer and logs
 * in again after each restart. Screens opened by clicks are checked through top and finished so
 * later steps see the tab again.
 */
package com.zs.xrxf_student.fragment;

import android.view.View;

import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.KaPlanAdapter;
import com.zs.xrxf_student.adapter.OtherPlanListAdapter;
import com.zs.xrxf_student.adapter.XuePlanAdapter;
import com.zs.xrxf_student.ui.AddPlanActivity;
import com.zs.xrxf_student.ui.LookTaskActivity;
import com.zs.xrxf_student.ui.PlanDetailsActivity;
import com.zs.xrxf_student.ui.SignUpActivity;
import com.zs.xrxf_student.ui.WebViewActivity;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KaFragmentTest extends ClassmatesTestBase {

    /** The sign-up tab of the app started with the member, once its sign-up state is shown. */
    private KaFragment kaTab(boolean signedUp) {
        KaFragment ka = tab(startApp(), R.id.ll_ka, KaFragment.class);
        // Signed up means llHave with recyclerViewKa, otherwise llNo with recyclerView; both
        // visibility and an attached adapter are required before the assertions run.
        View shown = signedUp ? ka.binding.llHave : ka.binding.llNo;
        waitFor("sign-up state", () -> shown.getVisibility() == View.VISIBLE
                && (signedUp ? ka.binding.recyclerViewKa : ka.binding.recyclerView).getAdapter() != null);
        waitForReplies();
        return ka;
    }

    /** Without a sign-up today the tab counts today's participants and lists today's plans; 报名 opens the sign-up, the other buttons their screens. */
    @Test
    public void notSignedUpListsTodaysPlans() throws Exception {
        // A classmate's sign-up for today, made before this member logs in, is what makes the
        // participant count read 当前已有1人参与打卡.
        signUp(classmate(), "2", day(0));
        loggedIn("1", "1", "1");
        KaFragment ka = kaTab(false);
        assertEquals(View.GONE, ka.binding.llHave.getVisibility());
        assertEquals("当前已有1人参与打卡", text(ka.binding.tvNum));
        ka.binding.ivShuoming.performClick();
        WebViewActivity rules = top(WebViewActivity.class);
        // The rules page is told which text to show through the extra f, here "3".
        assertEquals("3", rules.getIntent().getStringExtra("f"));
        rules.finish();
        ka.binding.llAddPlan.performClick();
        top(AddPlanActivity.class).finish();
        // Two plans are listed for today; row 1 is 数学 lasting 5天, and its 报名 must open the sign-up
        // screen for that same subject.
        assertEquals(2, ka.binding.recyclerView.getAdapter().getItemCount());
        View row = row(ka.binding.recyclerView, 1);
        assertEquals("数学", text(row, R.id.tv_ke));
        assertEquals("5天", text(row, R.id.tv_length));
        row.findViewById(R.id.tv_bao).performClick();
        assertEquals("数学", text(top(SignUpActivity.class).findViewById(R.id.tv_ke)));
    }

    /** A day with no plan open shows the empty panel; once plans open, the list is back. */
    @Test
    public void emptyDayThenPlans() throws Exception {
        // Every apply_plans entry gets start_offset 3, so no plan is open today and the empty
        // panel must show.
        restartServer(data -> {
            JSONArray plans = data.getJSONArray("apply_plans");
            for (int i = 0; i < plans.length(); i++) {
                plans.getJSONObject(i).put("start_offset", 3);
            }
        });
        loggedIn("1", "1", "1");
        MainActivity main = startApp();
        KaFragment ka = tab(main, R.id.ll_ka, KaFragment.class);
        waitFor("empty panel", () -> ka.binding.llPlanEmpty.getVisibility() == View.VISIBLE);
        // An empty mutator restores the default data, and a new login follows the restart.
        restartServer(data -> { });
        loggedIn("1", "1", "1");
        // Switching away and back makes the same ka instance load again; now it must show the list
        // and hide the empty panel.
        tab(main, R.id.ll_xue, XueFragment.class);
        tab(main, R.id.ll_ka, KaFragment.class);
        waitFor("today's plans", () -> ka.binding.recyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, ka.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, ka.binding.llPlanEmpty.getVisibility());
    }

    /** The signed-up plans: 未完成 leads to handing in, then to the homework; 已完成 shows the refund. */
    @Test
    public void signedUpPlansInTheirTabs() throws Exception {
        String me = loggedIn("1", "1", "1");
        signUp(me, "1", day(0));
        KaFragment ka = kaTab(true);
        assertEquals(View.GONE, ka.binding.llNo.getVisibility());
        assertEquals("语文", text(row(ka.binding.recyclerViewKa, 0), R.id.tv_ke));
        // Before anything is handed in, the row's button leads to the plan details.
        row(ka.binding.recyclerViewKa, 0).findViewById(R.id.tv_submit).performClick();
        top(PlanDetailsActivity.class).finish();

        // The plan the sign-up made for today is looked up so it can be handed in.
        String id = lastPlan(me, day(0));
        submit(me, id);
        ka.binding.tvWei.performClick();
        // 未完成 is tapped to reload the list; the wait ends only when the first plan reports
        // is_submit_job "1".
        waitFor("handed in", () -> "1".equals(((XuePlanAdapter) ka.binding.recyclerViewKa.getAdapter()).getData().get(0).is_submit_job));
        row(ka.binding.recyclerViewKa, 0).findViewById(R.id.tv_submit).performClick();
        // Once handed in, the same button opens the homework view for that plan's id.
        assertEquals(id, top(LookTaskActivity.class).getIntent().getStringExtra("id"));
        top(LookTaskActivity.class).finish();
        // The finished homework view is closed and replies are awaited before the next step uses
        // the tab.
        screens.follow();
        waitForReplies();

        // A classmate examines the job with status 1; under 已完成 the row shows 是, a refund of
        // 1.00元, and the member's balance becomes 1.00.
        api("GET", "api/Plan/examine_job", classmate(), "id", id, "status", "1");
        ka.binding.tvYi.performClick();
        waitFor("done plans", () -> ka.binding.recyclerViewKa.getAdapter() instanceof KaPlanAdapter);
        View row = row(ka.binding.recyclerViewKa, 0);
        assertEquals("是", text(row, R.id.tv_jian));
        assertEquals("1.00元", text(row, R.id.tv_money));
        assertEquals("1.00", member(me, "balance"));
    }

    /** 其他 lists the plans opening later; 报名 opens the sign-up for one. */
    @Test
    public void otherPlansOpenLater() throws Exception {
        // Signed up for plan 1 today, the member sees under 其他 only 英语, whose sign-up screen shows
        // 1.50元/天.
        signUp(loggedIn("1", "1", "1"), "1", day(0));
        KaFragment ka = kaTab(true);
        ka.binding.tvOther.performClick();
        waitFor("other plans", () -> ka.binding.recyclerViewKa.getAdapter() instanceof OtherPlanListAdapter);
        assertEquals(1, ka.binding.recyclerViewKa.getAdapter().getItemCount());
        View row = row(ka.binding.recyclerViewKa, 0);
        assertEquals("英语", text(row, R.id.tv_ke));
        row.findViewById(R.id.tv_bao).performClick();
        SignUpActivity signUp = top(SignUpActivity.class);
        assertEquals("英语", text(signUp.findViewById(R.id.tv_ke)));
        assertEquals("1.50元/天", text(signUp.findViewById(R.id.tv_price)));
    }
}
