/*
 * Checks what the study tab shows when three members have plans: a classmate, a member registered
 * with a different last class argument, and the logged-in member with two plans today and one
 * tomorrow. Plans go in through a local plan helper that posts a one-entry plan_info array. One of
 * the member's plans is handed in and examined by the classmate. Rows are found by their content
 * text. At the end a single view holder is bound to a checked row and then to an unchecked one.
 */
package com.zs.xrxf_student.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.XuePlanAdapter;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class XueFragmentTest extends ClassmatesTestBase {

    /**
     * plan_info is built as text: the LocalDate prints as yyyy-MM-dd, for example 2024-03-05, and
     * job type and content go in as given; plan_type is always "1".
     */
    public static void plan(String token, String subject, LocalDate day, String jobType, String content) throws Exception {
        api("POST", "api/Plan/add_plan", token, "subject_id", subject, "plan_type", "1", "plan_info",
                "[{\"plan_time\":\"" + day + "\",\"job_type\":\"" + jobType + "\",\"content\":\"" + content + "\"}]");
    }

    /** The study tab shows today's own plans, classmates' plans of today and the own name. */
    @Test
    public void todaysOverview() throws Exception {
        String mate = register(newPhone(), "123456", "1", "1", "1");
        plan(mate, "2", LocalDate.now(), "1", "同学的口算");
        // Registered like mate except for the last argument, this member's plan must not appear on
        // the tab.
        String other = register(newPhone(), "123456", "1", "1", "2");
        plan(other, "2", LocalDate.now(), "1", "别班的口算");
        String me = loggedIn("1", "1", "1");
        plan(me, "1", LocalDate.now(), "2", "背诵静夜思");
        plan(me, "1", LocalDate.now().plusDays(1), "1", "明天的计划");
        plan(me, "1", LocalDate.now(), "1", "朗读课文");
        // The plan added last for today, 朗读课文, is handed in and then examined by the classmate, so
        // it is the checked one.
        String read = lastPlan(me, day(0));
        submit(me, read);
        api("GET", "api/Plan/examine_job", mate, "id", read, "status", "1");
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        // Both the member's own row and a classmate's row must be shown before any row is
        // asserted.
        waitFor("plans", () -> withText(root, "背诵静夜思") != null && withText(root, "同学的口算") != null);
        String name = api("GET", "api/Member/member_info", me).getJSONObject("data").getString("name");
        waitFor("own name", () -> name.equals(text(root, R.id.tv_name)));
        // The row is the parent of the content text; job type "2" shows as 录音, and an unchecked
        // plan keeps its submit button.
        View row = (View) withText(root, "背诵静夜思").getParent();
        assertEquals("语文", text(row, R.id.tv_ke));
        assertEquals("录音", text(row, R.id.tv_type));
        assertEquals("否", text(row, R.id.tv_zuo));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_submit).getVisibility());
        // Tomorrow's plan and the other member's plan must be absent from today's view.
        assertNull(withText(root, "明天的计划"));
        assertNull(withText(root, "别班的口算"));
        View mateRow = (View) withText(root, "同学的口算").getParent();
        assertNotNull(withText(mateRow, "数学"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_other_plan_empty).getVisibility());

        // A row that showed the checked plan, bound again to an unchecked one as on scrolling.
        RecyclerView list = main.findViewById(R.id.recyclerView_plan);
        XuePlanAdapter adapter = (XuePlanAdapter) list.getAdapter();
        // Binding position 1 sets 是, and rebinding the same holder to position 0 must set 否, so
        // the binding has to write tv_jian for unchecked plans too, not only for checked ones.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        assertEquals("是", text(holder.itemView, R.id.tv_jian));
        adapter.bindViewHolder(holder, 0);
        assertEquals("否", text(holder.itemView, R.id.tv_jian));
    }
}
