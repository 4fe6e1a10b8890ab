/*
 * Tests the clock-in ranking opened from the sign-up tab. A classmate signs up for subject 1 and
 * hands in today's plan, while the logged-in member signs up for subject 2 and hands in nothing.
 * The ranking lists both members, ordered by handed-in days: the classmate with 1 first, the
 * member with 0 second.
 */
package com.zs.xrxf_student.ui;

import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.KaFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ClockInActivityTest extends ClassmatesTestBase {

    /** The clock-in ranking from the sign-up tab counts each member's handed-in sign-up days. */
    @Test
    public void rankingCountsClockIns() throws Exception {
        String other = classmate();
        signUp(other, "1", day(0));
        // Handing in today's plan that the sign-up created is what counts as a clock-in day.
        submit(other, lastPlan(other, day(0)));
        String me = loggedIn("1", "1", "1");
        signUp(me, "2", day(0));

        KaFragment ka = tab(startApp(), R.id.ll_ka, KaFragment.class);
        ka.getView().findViewById(R.id.ll_ranking).performClick();
        ClockInActivity ranking = top(ClockInActivity.class);
        waitFor("ranking", () -> ranking.binding.recyclerView.getAdapter() != null);
        assertEquals(2, ranking.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(member(other, "name"), text(row(ranking.binding.recyclerView, 0), R.id.tv_name));
        assertEquals("1", text(row(ranking.binding.recyclerView, 0), R.id.tv_fen));
        assertEquals(member(me, "name"), text(row(ranking.binding.recyclerView, 1), R.id.tv_name));
        assertEquals("0", text(row(ranking.binding.recyclerView, 1), R.id.tv_fen));
    }
}
