/*
 * Tests the check ranking reached from the check tab. Classmate B checks homework once on a
 * shifted clock a day back and once today, and member A then opens the ranking. The day tab shows
 * only B with a count of 1, and the overall tab shows 2.
 */
package com.zs.xrxf_student.ui;

import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.JianFragment;

import org.junit.Test;

import java.time.Clock;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class CheckRankingActivityTest extends ClassmatesTestBase {

    /** A sees B's checks from the check tab: today's on the day tab, all on the overall tab. */
    @Test
    public void dayAndOverallCounts() throws Exception {
        String b = classmate();
        // The stub server's clock runs one day behind, so C's homework and B's check of it are
        // dated yesterday. The finally block restores the real clock even if a call throws, so
        // later steps and tests see today.
        StubServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1));
        try {
            String c = classmate();
            api("GET", "api/Plan/examine_job", b, "id", homework(c, "1", "昨天的作业"), "status", "1");
        } finally {
            StubServer.clock = Clock.systemDefaultZone();
        }
        String a = loggedIn("1", "1", "1");
        api("GET", "api/Plan/examine_job", b, "id", homework(a, "1", "今天的作业"), "status", "1");

        JianFragment jian = tab(startApp(), R.id.ll_jian, JianFragment.class);
        jian.getView().findViewById(R.id.ll_rank).performClick();
        CheckRankingActivity ranking = top(CheckRankingActivity.class);
        waitFor("day ranking", () -> ranking.binding.recyclerView.getAdapter() != null);
        // Only B has made checks, so the day ranking holds a single row.
        assertEquals(1, ranking.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(member(b, "name"), text(row(ranking.binding.recyclerView, 0), R.id.tv_name));
        assertEquals("1", text(row(ranking.binding.recyclerView, 0), R.id.tv_fen));
        assertEquals("朝阳实验小学", text(row(ranking.binding.recyclerView, 0), R.id.tv_school));

        // tvZong switches to the overall ranking, where yesterday's check is added for a count of
        // 2.
        ranking.binding.tvZong.performClick();
        waitFor("overall", () -> "2".equals(text(row(ranking.binding.recyclerView, 0), R.id.tv_fen)));
        ranking.binding.ivBack.performClick();
        top(com.zs.xrxf_student.MainActivity.class);
    }
}
