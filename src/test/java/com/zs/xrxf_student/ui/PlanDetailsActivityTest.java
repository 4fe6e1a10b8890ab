/*
 * Exercises homework submission from a plan's details screen through to the views that show it.
 * openPlan opens today's plan from the study tab. openPicker taps the add tile until an outside
 * media-picker start is recorded and reads the picker's configured maximum. pick writes temp files
 * and hands them back as the picker's result. The tests then compare the grid tiles, toasts, the
 * files uploaded through the API, and the homework and check results shown by LookTaskActivity.
 */
package com.zs.xrxf_student.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.XueFragmentTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1000dp tall screen lets the RecyclerView lay out every tile, so getChildCount counts all of
 * them; it only creates views for the visible area.
 */
@Config(qualifiers = "h1000dp")
public class PlanDetailsActivityTest extends AppTestBase {

    /** Opens today's plan from the study tab by its row button. */
    private PlanDetailsActivity openPlan(String content) {
        View tab = startApp().getWindow().getDecorView();
        waitFor("plan row", () -> withText(tab, content) != null);
        ((View) withText(tab, content).getParent()).findViewById(R.id.tv_submit).performClick();
        return top(PlanDetailsActivity.class);
    }

    private static RecyclerView grid(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** Taps the add tile (last tile) until the picker opens; returns its maximum. */
    private int openPicker(PlanDetailsActivity details) {
        // screens.outside records intents that leave the app; a new entry means the picker was
        // started.
        int before = screens.outside.size();
        waitFor("picker", () -> {
            RecyclerView grid = grid(details);
            // The add tile is always the grid's last child; the tap is repeated until the grid has
            // been laid out and the picker really starts.
            grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
            return screens.outside.size() > before;
        });
        // The picker keeps its settings in a singleton, so this reads the maximum set for the
        // start that just happened, e.g. 9 for photos, or 1 once 8 photos are in the grid.
        return PictureSelectionConfig.getInstance().maxSelectNum;
    }

    /** Hands the picker's result back as the picker does: files it picked (photos compressed). */
    private void pick(PlanDetailsActivity details, boolean photos, int count) throws Exception {
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", photos ? ".jpg" : ".mp3", details.getCacheDir());
            // Each file holds "media i", so the uploaded copies can be told apart by content
            // later.
            Files.write(file.toPath(), ("media " + i).getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath("content://media/external/" + i);
            media.setRealPath(file.getPath());
            media.setCompressed(photos);
            // Photos are marked compressed with the compressed path set to the file itself;
            // recordings have no compressed path.
            media.setCompressPath(photos ? file.getPath() : null);
            list.add(media);
        }
        // The result is delivered for the latest outside start, the one openPicker caused.
        shadowOf(details).receiveResult(screens.outside.get(screens.outside.size() - 1), Activity.RESULT_OK,
                PictureSelector.putIntentResult(list));
        screens.follow();
    }

    /** Two photos are uploaded to the OSS stand-in and submitted; the plan then shows them. */
    @Test
    public void submitTwoPhotos() throws Exception {
        String me = loggedIn("1", "1", "1");
        XueFragmentTest.plan(me, "1", LocalDate.now(), "1", "拍照上传笔记");
        PlanDetailsActivity details = openPlan("拍照上传笔记");
        assertEquals("语文", ((TextView) details.findViewById(R.id.tv_ke)).getText().toString());
        // An empty photo plan allows up to 9 pictures.
        assertEquals(9, openPicker(details));
        pick(details, true, 2);
        // Two picked photos plus the add tile make three tiles.
        assertEquals(3, grid(details).getChildCount());
        details.findViewById(R.id.tv_commit).performClick();
        waitForToast("提交成功");
        View tab = waitForScreen(com.zs.xrxf_student.MainActivity.class).getWindow().getDecorView();

        // An empty plan_time lists this member's plans, and the only one is the plan just
        // submitted.
        String id = api("POST", "api/Plan/plan_list", me, "plan_time", "").getJSONArray("data").getJSONObject(0).getString("id");
        JSONArray files = api("GET", "api/Plan/look_job", me, "id", id).getJSONObject("data").getJSONArray("file_info");
        assertEquals(2, files.length());
        List<String> uploaded = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // file_info holds the uploaded URLs; reading them back proves the bytes reached
            // storage. containsAll ignores upload order.
            try (InputStream in = new URL(files.getString(i)).openStream()) {
                uploaded.add(new String(in.readAllBytes()));
            }
        }
        assertTrue(uploaded.containsAll(Arrays.asList("media 0", "media 1")));

        waitFor("submitted row", () -> withText(tab, "查看作业") != null);
        withText(tab, "查看作业").performClick();
        LookTaskActivity look = top(LookTaskActivity.class);
        waitFor("homework", () -> grid(look).getChildCount() == 2);
        assertEquals("拍照上传笔记", ((TextView) look.findViewById(R.id.tv_content)).getText().toString());
        // ll_empty stays visible because nobody has checked the homework yet.
        assertEquals(View.VISIBLE, look.findViewById(R.id.ll_empty).getVisibility());
        grid(look).getChildAt(1).performClick();
        // Tapping the second image opens a viewer dialog whose counter reads 2/2.
        assertTrue(withText(latestDialog().getWindow().getDecorView(), "2/2") != null);
    }

    /** "All plans" lists every plan of this subject, of every day. */
    @Test
    public void allPlansOfTheSubject() throws Exception {
        String me = loggedIn("1", "1", "1");
        XueFragmentTest.plan(me, "1", LocalDate.now(), "1", "今天语文");
        // Type "2" is a recording plan, shown as 录音 below; this plan is two days ahead, so only
        // the all-plans list can show it.
        XueFragmentTest.plan(me, "1", LocalDate.now().plusDays(2), "2", "后天语文");
        XueFragmentTest.plan(me, "2", LocalDate.now(), "1", "今天数学");
        openPlan("今天语文").findViewById(R.id.tv_all).performClick();
        SubjectAllPlanActivity all = top(SubjectAllPlanActivity.class);
        View root = all.getWindow().getDecorView();
        waitFor("plans", () -> withText(root, "后天语文") != null && withText(root, "今天语文") != null);
        assertNull(withText(root, "今天数学"));
        View later = (View) withText(root, "后天语文").getParent();
        // The date column uses ISO form, e.g. 2024-05-03 style yyyy-MM-dd, as LocalDate.toString
        // gives.
        assertEquals(LocalDate.now().plusDays(2).toString(), ((TextView) later.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("录音", ((TextView) later.findViewById(R.id.tv_type)).getText().toString());
    }

    /** A checked recording homework shows its recordings and the check results. */
    @Test
    public void lookAtCheckedHomework() throws Exception {
        String me = loggedIn("1", "1", "1");
        XueFragmentTest.plan(me, "1", LocalDate.now(), "2", "背诵录音");
        String id = api("POST", "api/Plan/plan_list", me, "plan_time", "").getJSONArray("data").getJSONObject(0).getString("id");
        // Recording URLs point into the test server's own bucket path, so LookTaskActivity can
        // load them from it.
        String oss = "http://127.0.0.1:" + server.port() + "/demo-bucket/";
        // Several files are sent as one string joined by '|'.
        api("GET", "api/Plan/submit_job", me, "id", id, "file", oss + "a.mp3|" + oss + "b.mp3");
        String mate = register(newPhone(), "123456", "1", "1", "1");
        JSONObject mateInfo = api("GET", "api/Member/member_info", mate).getJSONObject("data");
        // A second member checks the homework with status 1, which shows as 合格.
        api("POST", "api/Plan/examine_job", mate, "id", id, "status", "1");
        startApp().findViewById(R.id.ll_all_plan).performClick();
        View plans = top(AllPlanActivity.class).getWindow().getDecorView();
        waitFor("plan", () -> withText(plans, "查看作业") != null);
        withText(plans, "查看作业").performClick();
        LookTaskActivity look = top(LookTaskActivity.class);
        View root = look.getWindow().getDecorView();
        waitFor("check results", () -> withText(root, "合格") != null);
        assertEquals(2, grid(look).getChildCount());
        // With a check result present, the empty placeholder is hidden.
        assertEquals(View.GONE, look.findViewById(R.id.ll_empty).getVisibility());
        View check = (View) withText(root, "合格").getParent();
        // The check row shows the checker's name in its tv_school view.
        assertEquals(mateInfo.getString("name"), ((TextView) check.findViewById(R.id.tv_school)).getText().toString());
        // Robolectric's media player needs media info for a source before it can prepare it; this
        // registers 1000 ms for b.mp3.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(oss + "b.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        grid(look).getChildAt(1).findViewById(R.id.iv_img).performClick();
        // Lets the posted playback steps run before the player state is read.
        screens.follow();
        assertTrue(look.player.isPlaying());
    }

    /** Limits: at most 9 photos and 3 recordings (the add tile goes); nothing picked is refused. */
    @Test
    public void photoAndRecordingLimits() throws Exception {
        String me = loggedIn("1", "1", "1");
        XueFragmentTest.plan(me, "1", LocalDate.now(), "1", "拍照作业");
        XueFragmentTest.plan(me, "2", LocalDate.now(), "2", "录音作业");
        PlanDetailsActivity photos = openPlan("拍照作业");
        photos.findViewById(R.id.tv_commit).performClick();
        // Submitting with no photo is refused with a toast and no upload.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertEquals(9, openPicker(photos));
        // A cancelled picker result is answered with 选择图片失败.
        shadowOf(photos).receiveResult(screens.outside.get(0), Activity.RESULT_CANCELED, new Intent());
        assertEquals("选择图片失败", ShadowToast.getTextOfLatestToast());
        assertEquals(9, openPicker(photos));
        pick(photos, true, 9);
        // With 9 photos the add tile is gone, so the grid holds exactly 9 tiles.
        assertEquals(9, grid(photos).getChildCount());
        // Every photo tile has a delete icon, including the last one.
        assertEquals(View.VISIBLE, grid(photos).getChildAt(8).findViewById(R.id.iv_del).getVisibility());
        grid(photos).getChildAt(0).findViewById(R.id.iv_del).performClick();
        screens.follow();
        // After one of the 9 is deleted the add tile returns, and the picker may add only 9 − 8 =
        // 1 more.
        assertEquals(1, openPicker(photos));
        // Finishing the screen returns to the study tab, so openPlan can open the second plan.
        photos.finish();

        PlanDetailsActivity recordings = openPlan("录音作业");
        recordings.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传录音", ShadowToast.getTextOfLatestToast());
        // Recording plans allow 3 files instead of 9.
        assertEquals(3, openPicker(recordings));
        pick(recordings, false, 3);
        // Three recordings fill the limit: three tiles and no add tile.
        assertEquals(3, grid(recordings).getChildCount());
        assertEquals(View.VISIBLE, grid(recordings).getChildAt(2).findViewById(R.id.iv_del).getVisibility());
    }
}
