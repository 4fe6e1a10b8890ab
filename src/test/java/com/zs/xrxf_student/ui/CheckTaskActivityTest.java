/*
 * Robolectric tests of the homework check screen, where a student marks classmates' homework as
 * pass (tvHe) or fail (tvBuhe). Results are read back through checks, which reads the owner's
 * look_job view. The first test passes a job opened from the check tab, then logs in as the owner
 * and finds the check on LookTaskActivity. The second test seeds two checks through the API and
 * then covers the fail confirmation and the prompt that asks before each job once the day's task
 * is done.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;
import android.view.ViewGroup;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.JianFragment;
import com.zs.xrxf_student.fragment.XueFragment;
import com.zs.xrxf_student.mvp.retrofit.UrlConfig;
import com.zs.xrxf_student.utils.SPUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CheckTaskActivityTest extends ClassmatesTestBase {

    /**
     * Returns the examine_list that planId's owner sees on look_job; an empty array means no check
     * was recorded for that plan.
     */
    private static JSONArray checks(String owner, String planId) throws Exception {
        return api("GET", "api/Plan/look_job", owner, "id", planId).getJSONObject("data").getJSONArray("examine_list");
    }

    /** The open dialog once it shows the given text. */
    private Dialog dialogWith(String text) {
        // Polls because the dialog and its text appear only after asynchronous work.
        waitFor(text, () -> latestDialog() != null && withText(latestDialog().getWindow().getDecorView(), text) != null);
        return latestDialog();
    }

    /** B checks A's homework from the check tab (pass); A then sees the check on its homework. */
    @Test
    public void passFromCheckTabReachesTheOwner() throws Exception {
        String a = classmate();
        String planA = homework(a, "1", "背古诗");
        String b = loggedIn("1", "1", "1");
        homework(b, "1", "做练习");
        JianFragment jian = tab(startApp(), R.id.ll_jian, JianFragment.class);
        waitFor("go check", () -> "前往检查作业".equals(text(jian.getView().findViewById(R.id.tv_commit))));
        jian.getView().findViewById(R.id.tv_commit).performClick();
        CheckTaskActivity check = top(CheckTaskActivity.class);
        waitFor("A's homework", () -> "背古诗".equals(text(check.binding.tvContent)));
        assertEquals("语文", text(check.binding.tvKe));
        row(check.binding.recyclerView, 0).findViewById(R.id.iv_thumb).performClick();
        // The image viewer popup sits inside the dialog's content view, inside a wrapper at child
        // 0 with the viewer as that wrapper's first child.
        ViewGroup shadow = (ViewGroup) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ImageViewerPopupView viewer = (ImageViewerPopupView) shadow.getChildAt(0);
        // The stub serves each plan's picture as static/<plan id>.png under baseUrl.
        assertEquals(UrlConfig.baseUrl + "static/" + planA + ".png", viewer.getUrls().get(0));
        viewer.dismiss();

        check.binding.tvHe.performClick();
        waitForScreen(MainActivity.class); // nothing more to check: the screen closes
        // showedToast is needed because the later "暂时没有需要检查的作业" toast replaced 提交成功 as the latest
        // one.
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertEquals("暂时没有需要检查的作业", ShadowToast.getTextOfLatestToast());
        assertEquals("合格", checks(a, planA).getJSONObject(0).getString("status"));

        // Writing A's token into the preferences and starting the app again switches the session
        // to A.
        SPUtils.setParam(context(), "token", a);
        XueFragment xue = tab(startApp(), R.id.ll_xue, XueFragment.class);
        RecyclerView plans = xue.getView().findViewById(R.id.recyclerView_plan);
        waitFor("A's plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 1);
        row(plans, 0).findViewById(R.id.tv_submit).performClick();
        LookTaskActivity look = top(LookTaskActivity.class);
        waitFor("B's check", () -> look.binding.recyclerViewCheck.getAdapter() != null);
        // The check row shows the checker's name in its tv_school view.
        assertEquals(member(b, "name"), text(row(look.binding.recyclerViewCheck, 0), R.id.tv_school));
        assertEquals("合格", text(row(look.binding.recyclerViewCheck, 0), R.id.tv_result));
    }

    /**
     * Rules: a fail is sent only once confirmed; after the day's task the next job asks first
     * (continue binds it, close leaves); recordings play.
     */
    @Test
    public void failConfirmsAndDoneDayAsksToContinue() throws Exception {
        String me = loggedIn("1", "1", "1");
        String[] mates = new String[5];
        String[] jobs = new String[5];
        // Five classmates each hand in one job; job 3 belongs to subject 2, and the rest to
        // subject 1.
        for (int i = 0; i < 5; i++) {
            mates[i] = classmate();
            jobs[i] = homework(mates[i], i == 3 ? "2" : "1", "作业" + i);
        }
        // Two checks made through the API put the screen on job 2.
        api("GET", "api/Plan/examine_job", me, "id", jobs[0], "status", "1");
        api("GET", "api/Plan/examine_job", me, "id", jobs[1], "status", "1");
        CheckTaskActivity check = launch(CheckTaskActivity.class);
        waitFor("job 2", () -> "作业2".equals(text(check.binding.tvContent)));

        check.binding.tvBuhe.performClick();
        // Closing the fail confirmation must send nothing, which the empty check list below
        // proves.
        dialogWith("确定该学生的作业不合格吗？").findViewById(R.id.close).performClick();
        screens.follow();
        assertEquals(0, checks(mates[2], jobs[2]).length());
        check.binding.tvBuhe.performClick();
        dialogWith("确定该学生的作业不合格吗？").findViewById(R.id.sure).performClick();
        // The prompt shows once the fail is sent, and confirming it binds the next job, so job 3
        // is shown.
        dialogWith("您已完成今日作业检查任务，是否继续检查！").findViewById(R.id.sure).performClick();
        assertEquals("不合格", checks(mates[2], jobs[2]).getJSONObject(0).getString("status"));
        assertEquals("作业3", text(check.binding.tvContent));

        // Every media source reports a duration of 1000 ms and a preparation delay of 0, so
        // playback can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        row(check.binding.recyclerView, 0).findViewById(R.id.iv_img).performClick();
        screens.follow();
        assertNotNull(check.player);
        assertTrue(check.player.isPlaying());

        check.binding.tvHe.performClick();
        // After this job the prompt asks again, and closing it leaves the screen; job 4 is never
        // checked.
        dialogWith("您已完成今日作业检查任务，是否继续检查！").findViewById(R.id.close).performClick();
        screens.follow();
        assertTrue(check.isDestroyed());
        assertEquals(0, checks(mates[4], jobs[4]).length());
    }
}
