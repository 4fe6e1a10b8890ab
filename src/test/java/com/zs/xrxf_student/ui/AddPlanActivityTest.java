/*
 * Robolectric tests for making a study plan. The main screen's add button opens AddPlanActivity,
 * and openWithSubject picks a subject row in that screen's dialog. The student then chooses an own
 * plan (rb_zi) or a teacher's plan (rb_lao). Own plans pass through a day picker and one
 * AddPlanDayActivity page per day, and teacher plans through AddPlanListActivity and
 * UpdatePlanActivity. Each test checks what the screens show, then reads api/Plan/plan_list from
 * the stub server to prove what was stored.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

@Config(qualifiers = "h1000dp")
public class AddPlanActivityTest extends AppTestBase {

    /**
     * Casts the view found by id to TextView, so the id must point at a TextView or a subclass
     * such as EditText.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Subjects load asynchronously, so the selector is tapped again on every poll until a dialog
     * opens. Then row is picked in that dialog, and the add screen is returned still on top. Row 1
     * yields 数学, as the first test asserts.
     */
    private AddPlanActivity openWithSubject(int row) {
        startApp().findViewById(R.id.ll_add_plan).performClick();
        AddPlanActivity add = top(AddPlanActivity.class);
        waitFor("subjects", () -> {
            add.findViewById(R.id.ll_sele_ke).performClick();
            return latestDialog() != null;
        });
        OtherPlanActivityTest.pick(latestDialog(), row);
        return add;
    }

    /** An own plan for two picked days shows on the study tab today and in All Plans on the other day. */
    @Test
    public void ownPlanForTwoDays() throws Exception {
        String me = loggedIn("1", "1", "1");
        LocalDate today = LocalDate.now();
        // Yesterday, unless today is the 1st, in which case tomorrow; for example the 1st pairs
        // with the 2nd. Both days stay in the current month, so getDayView can find both by day of
        // month on the same calendar page.
        LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        AddPlanActivity add = openWithSubject(1);
        assertEquals("数学", text(add.getWindow().getDecorView(), R.id.tv_ke));
        add.findViewById(R.id.rb_zi).performClick();
        add.findViewById(R.id.ll_sele_time).performClick();
        Dialog days = latestDialog();
        CalendarView calendar = days.findViewById(R.id.calendarView);
        calendar.getDayView(today.getDayOfMonth()).performClick();
        calendar.getDayView(other.getDayOfMonth()).performClick();
        days.findViewById(R.id.sure).performClick();
        // tv_time lists the picked days in ascending order however they were tapped. For example,
        // with today the 15th and other the 14th, it reads "…-14,…-15".
        LocalDate first = other.isBefore(today) ? other : today;
        LocalDate second = other.isBefore(today) ? today : other;
        assertEquals(first + "," + second, text(add.getWindow().getDecorView(), R.id.tv_time));
        add.findViewById(R.id.tv_zhi).performClick();

        // One page per picked day, in the order tv_time shows them. tv_next moves on to the next
        // day and, on the last page, submits. Today gets rb_pai and the other day rb_lu.
        AddPlanDayActivity day = top(AddPlanDayActivity.class);
        for (LocalDate d : new LocalDate[]{first, second}) {
            assertEquals(d.toString(), text(day.getWindow().getDecorView(), R.id.tv_time));
            ((EditText) day.findViewById(R.id.et_content)).setText("口算 " + d);
            day.findViewById(d.equals(today) ? R.id.rb_pai : R.id.rb_lu).performClick();
            day.findViewById(R.id.tv_next).performClick();
        }
        waitForToast("制定计划成功");
        MainActivity main = waitForScreen(MainActivity.class);
        // The other day was given rb_lu, and the server stores its job_type as 录音.
        JSONArray plans = api("POST", "api/Plan/plan_list", me, "plan_time", other.toString()).getJSONArray("data");
        assertEquals("录音", plans.getJSONObject(0).getString("job_type"));
        View tab = main.getWindow().getDecorView();
        waitFor("today's plan on the study tab", () -> withText(tab, "口算 " + today) != null);

        main.findViewById(R.id.ll_all_plan).performClick();
        AllPlanActivity all = top(AllPlanActivity.class);
        View root = all.getWindow().getDecorView();
        waitFor("today in All Plans", () -> withText(root, "口算 " + today) != null);
        ((CalendarView) all.findViewById(R.id.calendarView)).getDayView(other.getDayOfMonth()).performClick();
        waitFor("other day in All Plans", () -> withText(root, "口算 " + other) != null && withText(root, "口算 " + today) == null);
    }

    /** A teacher's plan is adopted with one item edited. */
    @Test
    public void adoptTeacherPlanWithEditedItem() throws Exception {
        String me = loggedIn("1", "1", "1");
        AddPlanActivity add = openWithSubject(0);
        // tv_time_start shows today once the teacher's plan for this subject has loaded, and only
        // then does rb_lao have a plan to adopt.
        waitFor("teacher plan", () -> text(add.getWindow().getDecorView(), R.id.tv_time_start).equals(LocalDate.now().toString()));
        add.findViewById(R.id.rb_lao).performClick();
        add.findViewById(R.id.tv_zhi).performClick();
        AddPlanListActivity list = top(AddPlanListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor("items", () -> withText(root, "背诵古诗《静夜思》并录音") != null);
        // The tapped row is the parent of the content TextView, so its tv_type and ll_bian belong
        // to that same item.
        View row = (View) withText(root, "背诵古诗《静夜思》并录音").getParent();
        assertEquals("录音", text(row, R.id.tv_type));
        row.findViewById(R.id.ll_bian).performClick();
        UpdatePlanActivity edit = top(UpdatePlanActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("");
        edit.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入计划内容", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_content)).setText("背诵《春晓》并录音");
        edit.findViewById(R.id.tv_commit).performClick();
        top(AddPlanListActivity.class);
        // The same root as before is polled, so the list screen updates in place after the edit.
        waitFor("edited item", () -> withText(root, "背诵《春晓》并录音") != null);
        list.findViewById(R.id.tv_commit).performClick();
        waitForToast("添加成功");
        waitForScreen(AddPlanActivity.class);
        // With an empty plan_time and subject 1 the server returns the three adopted items. The
        // edited item is second in the server's order and the untouched 完成练习册第3页 is third.
        JSONArray plans = api("POST", "api/Plan/plan_list", me, "plan_time", "", "subject_id", "1").getJSONArray("data");
        assertEquals(3, plans.length());
        assertEquals("背诵《春晓》并录音", plans.getJSONObject(1).getString("content"));
        assertEquals("完成练习册第3页", plans.getJSONObject(2).getString("content"));
    }

    /** Plan form checks, in the order the screens make them. */
    @Test
    public void planFormChecks() throws Exception {
        String me = loggedIn("1", "1", "1");
        startApp().findViewById(R.id.ll_add_plan).performClick();
        AddPlanActivity add = top(AddPlanActivity.class);
        // Each tap here checks one rule in turn: no subject gives "请先选择学科", and the time picker
        // without a plan type gives "请先选择计划类型".
        add.findViewById(R.id.tv_zhi).performClick();
        assertEquals("请先选择学科", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ll_sele_time).performClick();
        assertEquals("请先选择计划类型", ShadowToast.getTextOfLatestToast());
        waitFor("subjects", () -> {
            add.findViewById(R.id.ll_sele_ke).performClick();
            return latestDialog() != null;
        });
        // Row 2 is the subject called 英语 in the wait below, and it has no teacher plan.
        OtherPlanActivityTest.pick(latestDialog(), 2);
        add.findViewById(R.id.tv_zhi).performClick();
        assertEquals("请先选择计划类型", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.rb_zi).performClick();
        add.findViewById(R.id.tv_zhi).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        // plan_list is filled once the teacher-plan request for 英语 returns, and only then does
        // rb_lao know there is none.
        waitFor("teacher plan of 英语", () -> add.plan_list != null);
        add.findViewById(R.id.rb_lao).performClick();
        assertEquals("所选学科暂无老师计划", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion prove that tv_zhi raises the toast again,
        // rather than reading the one rb_lao left.
        ShadowToast.reset();
        add.findViewById(R.id.tv_zhi).performClick();
        assertEquals("所选学科暂无老师计划", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.rb_zi).performClick();
        add.findViewById(R.id.ll_sele_time).performClick();
        Dialog days = latestDialog();
        ((CalendarView) days.findViewById(R.id.calendarView)).getDayView(LocalDate.now().getDayOfMonth()).performClick();
        days.findViewById(R.id.sure).performClick();
        add.findViewById(R.id.tv_zhi).performClick();
        AddPlanDayActivity day = top(AddPlanDayActivity.class);
        // With a single picked day the first page is also the last, so the button reads 提交 instead
        // of moving to a next day.
        assertEquals("提交", text(day.getWindow().getDecorView(), R.id.tv_next));
        day.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The server refuses blank content; the next submit sends only the corrected day.
        ((EditText) day.findViewById(R.id.et_content)).setText("   ");
        // The spaces pass the screen's own empty check ("请输入内容"), so the refusal comes back from
        // the request instead.
        tapShowsToast(day.findViewById(R.id.tv_next), "请输入计划内容");
        ((EditText) day.findViewById(R.id.et_content)).setText("背单词");
        day.findViewById(R.id.tv_next).performClick();
        waitForToast("制定计划成功");
        JSONArray plans = api("POST", "api/Plan/plan_list", me, "plan_time", LocalDate.now().toString()).getJSONArray("data");
        // Exactly one plan today shows the refused blank submit stored nothing.
        assertEquals(1, plans.length());
    }
}
