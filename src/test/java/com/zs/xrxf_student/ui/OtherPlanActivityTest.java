/*
 * Checks the schoolmates' plan screen. A second member gets one 语文 and one 数学 plan for today, and
 * then a fresh member opens the screen from the main activity. The test checks that only plans of
 * the selected subject are listed. It then switches subject through the wheel popup, which the
 * static pick helper confirms.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.XueFragmentTest;
import com.zyyoona7.wheel.WheelView;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OtherPlanActivityTest extends AppTestBase {

    /** Picks the wheel's row in the open subject popup and confirms it. */
    static void pick(Dialog popup, int row) {
        ((WheelView<?>) popup.findViewById(R.id.wheel_view)).getItemView(row).performClick();
        // The tapped row only moves the wheel; the choice takes effect when 确定 (sure) is clicked.
        popup.findViewById(R.id.sure).performClick();
    }

    /** Schoolmates' plans of today, first subject first, another subject from the popup. */
    @Test
    public void schoolmatesPlansBySubject() throws Exception {
        String mate = register(newPhone(), "123456", "1", "1", "1");
        // Subject "1" shows as 语文 and subject "2" as 数学, as the assertions below check.
        XueFragmentTest.plan(mate, "1", LocalDate.now(), "1", "同学的语文");
        XueFragmentTest.plan(mate, "2", LocalDate.now(), "1", "同学的数学");
        loggedIn("1", "1", "1");
        startApp().findViewById(R.id.ll_other_all_plan).performClick();
        OtherPlanActivity screen = top(OtherPlanActivity.class);
        View root = screen.getWindow().getDecorView();
        waitFor("语文 plans", () -> withText(root, "同学的语文") != null);
        assertEquals("语文", ((TextView) screen.findViewById(R.id.tv_ke)).getText().toString());
        // The list is filtered by the selected subject, so the 数学 plan must be absent while 语文 is
        // chosen.
        assertNull(withText(root, "同学的数学"));
        screen.findViewById(R.id.tv_ke).performClick();
        // Row 1 of the subject wheel is 数学, the second subject.
        pick(latestDialog(), 1);
        waitFor("数学 plans", () -> withText(root, "同学的数学") != null);
        assertEquals("数学", ((TextView) screen.findViewById(R.id.tv_ke)).getText().toString());
        assertNull(withText(root, "同学的语文"));
    }
}
