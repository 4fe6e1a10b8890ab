/*
 * Robolectric test of the All Plans screen. It seeds three own plans through XueFragmentTest.plan:
 * two for today under different subjects and one for another day. It then checks that the list
 * follows calendar taps, the back-to-today button, the calendar hide toggle and the subject filter
 * dialog with its reset. It ends by checking that a filter chosen while another day is shown keeps
 * that day.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.XueFragmentTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class AllPlanActivityTest extends AppTestBase {

    /** Own plans of today, of a day tapped on the calendar, back to today, filtered by subject. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void ownPlansByDayAndSubject() throws Exception {
        String me = loggedIn("1", "1", "1");
        LocalDate today = LocalDate.now();
        // As in AddPlanActivityTest, both days stay in one month, so the calendar page shows both.
        LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        XueFragmentTest.plan(me, "1", today, "1", "今天语文");
        XueFragmentTest.plan(me, "2", today, "1", "今天数学");
        XueFragmentTest.plan(me, "2", other, "1", "另一天数学");
        startApp().findViewById(R.id.ll_all_plan).performClick();
        AllPlanActivity screen = top(AllPlanActivity.class);
        View root = screen.getWindow().getDecorView();
        waitFor("today's plans", () -> withText(root, "今天语文") != null && withText(root, "今天数学") != null);
        assertNull(withText(root, "另一天数学"));

        CalendarView calendar = screen.findViewById(R.id.calendarView);
        calendar.getDayView(other.getDayOfMonth()).performClick();
        waitFor("other day", () -> withText(root, "另一天数学") != null && withText(root, "今天数学") == null);
        screen.findViewById(R.id.tv_back).performClick();
        waitFor("back to today", () -> withText(root, "今天数学") != null && withText(root, "另一天数学") == null);
        // iv_hide_ri toggles the calendar between GONE and VISIBLE on each tap.
        screen.findViewById(R.id.iv_hide_ri).performClick();
        assertEquals(View.GONE, calendar.getVisibility());
        screen.findViewById(R.id.iv_hide_ri).performClick();
        assertEquals(View.VISIBLE, calendar.getVisibility());

        screen.findViewById(R.id.ll_shai).performClick();
        Dialog filter = latestDialog();
        waitFor("chips", () -> withText(filter.getWindow().getDecorView(), "数学") != null);
        ((View) withText(filter.getWindow().getDecorView(), "数学").getParent()).performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        waitFor("数学 only", () -> withText(root, "今天数学") != null && withText(root, "今天语文") == null);
        assertEquals("数学", ((TextView) screen.findViewById(R.id.tv_ke)).getText().toString());
        screen.findViewById(R.id.ll_shai).performClick();
        // tv_reset drops the subject filter, so both of today's subjects list again.
        latestDialog().findViewById(R.id.tv_reset).performClick();
        waitFor("all subjects", () -> withText(root, "今天语文") != null && withText(root, "今天数学") != null);

        // A filter picked on another day keeps that day.
        calendar.getDayView(other.getDayOfMonth()).performClick();
        waitFor("other day again", () -> withText(root, "另一天数学") != null && withText(root, "今天数学") == null);
        // The other day only has a 数学 item, so the list looks the same before and after filtering.
        // Holding the current adapter lets the wait below detect the reload by the adapter object
        // changing.
        Object shownList = screen.adapter;
        screen.findViewById(R.id.ll_shai).performClick();
        waitFor("chips again", () -> latestDialog() != null && withText(latestDialog().getWindow().getDecorView(), "数学") != null);
        Dialog again = latestDialog();
        ((View) withText(again.getWindow().getDecorView(), "数学").getParent()).performClick();
        again.findViewById(R.id.tv_sure).performClick();
        waitFor("数学 of the other day", () -> screen.adapter != shownList);
        // After the reload the other day's item is still shown and today's is absent, so the
        // filter kept the chosen day.
        assertNotNull(withText(root, "另一天数学"));
        assertNull(withText(root, "今天数学"));
    }
}
