/*
 * Walks the check tab through its status cards by changing server data between showings: no plan
 * today, a plan not handed in, handed in with jobs to check, all jobs checked, and then a new
 * plan. After each change, reshow brings the tab back and waits for the expected content text.
 * Each button is checked by the activity that lands on top, which is finished before the next step
 * so later lookups are not confused by it.
 */
package com.zs.xrxf_student.fragment;

import android.view.View;

import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.ui.AddPlanActivity;
import com.zs.xrxf_student.ui.AllPlanActivity;
import com.zs.xrxf_student.ui.CheckTaskActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class JianFragmentTest extends ClassmatesTestBase {

    /** Shows the check tab again (as after another tab) once its text is the given one. */
    private JianFragment reshow(MainActivity main, String content) {
        // Leaving for the study tab first makes the check tab be shown anew, so it can reflect
        // data changed since its last showing; waiting on the text, not a fixed delay, gates every
        // assertion that follows.
        tab(main, R.id.ll_xue, XueFragment.class);
        JianFragment jian = tab(main, R.id.ll_jian, JianFragment.class);
        waitFor(content, () -> content.equals(text(jian.binding.tvContent)));
        return jian;
    }

    /** The card follows check_status (no plan, not handed in, go check, done); each button leads on. */
    @Test
    public void statusBranchesAndTheirButtons() throws Exception {
        String me = loggedIn("1", "1", "1");
        // Three classmates each get one homework; these are the jobs the member checks, so the
        // to-check count reads 3 before examining and 0 after, with 3 done.
        String[] mates = {classmate(), classmate(), classmate()};
        String[] jobs = new String[3];
        for (int i = 0; i < 3; i++) {
            jobs[i] = homework(mates[i], "1", "作业" + i);
        }
        MainActivity main = startApp();
        JianFragment jian = reshow(main, "抱歉，您今日没有学习计划哦~");
        assertEquals("添加学习计划", text(jian.binding.tvCommit));
        jian.binding.tvCommit.performClick();
        top(AddPlanActivity.class).finish();

        // The plan id is kept because submit needs it to hand this plan in.
        String id = plan(me, day(0), "1", "读课文");
        jian = reshow(main, "抱歉，你还没有提交作业");
        assertEquals(View.GONE, jian.binding.llHave.getVisibility());
        jian.binding.tvCommit.performClick();
        top(AllPlanActivity.class).finish();

        submit(me, id);
        jian = reshow(main, "今日作业已提交，快去检查作业吧~");
        assertEquals(View.VISIBLE, jian.binding.llHave.getVisibility());
        assertEquals("3", text(jian.binding.tvKu));
        jian.binding.tvCommit.performClick();
        top(CheckTaskActivity.class).finish();

        // Examining each of the three jobs with status 1 empties the to-check count and moves the
        // card to its finished state.
        for (String job : jobs) {
            api("GET", "api/Plan/examine_job", me, "id", job, "status", "1");
        }
        jian = reshow(main, "太棒了！今日检查作业任务已完成！");
        assertEquals(View.GONE, jian.binding.tvCommit.getVisibility());
        assertEquals("3", text(jian.binding.tvYi));
        assertEquals("0", text(jian.binding.tvKu));

        // A new plan of today: not handed in, and the button is back.
        plan(me, day(0), "1", "背单词");
        jian = reshow(main, "抱歉，你还没有提交作业");
        assertEquals(View.VISIBLE, jian.binding.tvCommit.getVisibility());
    }
}
