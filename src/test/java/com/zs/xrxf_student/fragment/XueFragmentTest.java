package com.zs.xrxf_student.fragment;

import android.view.View;
import android.widget.TextView;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class XueFragmentTest extends AppTestBase {

    public static void plan(String token, String subject, LocalDate day, String jobType, String content) throws Exception {
        api("POST", "api/Plan/add_plan", token, "subject_id", subject, "plan_type", "1", "plan_info",
                "[{\"plan_time\":\"" + day + "\",\"job_type\":\"" + jobType + "\",\"content\":\"" + content + "\"}]");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** J13: the study tab shows today's own plans, classmates' plans of today and the own name. */
    @Test
    public void todaysOverview() throws Exception {
        String mate = register(newPhone(), "123456", "1", "1", "1");
        plan(mate, "2", LocalDate.now(), "1", "同学的口算");
        String other = register(newPhone(), "123456", "1", "1", "2");
        plan(other, "2", LocalDate.now(), "1", "别班的口算");
        String me = loggedIn("1", "1", "1");
        plan(me, "1", LocalDate.now(), "2", "背诵静夜思");
        plan(me, "1", LocalDate.now().plusDays(1), "1", "明天的计划");
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        waitFor("plans", () -> withText(root, "背诵静夜思") != null && withText(root, "同学的口算") != null);
        String name = api("GET", "api/Member/member_info", me).getJSONObject("data").getString("name");
        waitFor("own name", () -> name.equals(text(root, R.id.tv_name)));
        View row = (View) withText(root, "背诵静夜思").getParent();
        assertEquals("语文", text(row, R.id.tv_ke));
        assertEquals("录音", text(row, R.id.tv_type));
        assertEquals("否", text(row, R.id.tv_zuo));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_submit).getVisibility());
        assertNull(withText(root, "明天的计划"));
        assertNull(withText(root, "别班的口算"));
        View mateRow = (View) withText(root, "同学的口算").getParent();
        assertNotNull(withText(mateRow, "数学"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_other_plan_empty).getVisibility());
    }
}
