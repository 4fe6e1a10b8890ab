/*
 * Robolectric tests of the feedback screen reached through Settings. The submit button checks, in
 * order, the question, at least one picture and the suggestion. Pictures are fed in as a
 * PictureSelector result and uploaded to the OSS endpoint before the complaint is sent. The stub
 * server records each complaint, and its picture URLs are fetched to confirm the uploads.
 */
package com.zs.xrxf_student.ui;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;
import com.zs.xrxf_student.mvp.retrofit.UrlConfig;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackActivityTest extends AppTestBase {

    /** Settings → feedback: question, two picked pictures and a suggestion are sent; the pictures are uploaded. */
    @Test
    public void sendsFeedbackWithTwoPictures() throws Exception {
        loggedIn("1", "1", "1");
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.iv_setting).performClick();
        top(SettingActivity.class).binding.llYi.performClick();
        FeedBackActivity feedBack = top(FeedBackActivity.class);
        feedBack.binding.tvQuestions.setText("打卡失败");
        feedBack.binding.tvCommit.performClick();
        // A question alone is not enough: without pictures the screen asks for an upload.
        waitForToast("请上传图片");

        ArrayList<LocalMedia> picks = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File file = new File(context().getCacheDir(), "shot" + i + ".png");
            // Each file has five bytes, the last being the loop index so the two files differ.
            // Each uploaded copy is later expected to be five bytes long.
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            picks.add(media);
        }
        // The first cell's image opens the picker. Its outgoing intent is captured in
        // screens.outside, and receiveResult answers it with the two picks as an OK result.
        feedBack.binding.recyclerView.getChildAt(0).findViewById(R.id.iv_img).performClick();
        screens.follow();
        shadowOf(feedBack).receiveResult(screens.outside.get(0), Activity.RESULT_OK, PictureSelector.putIntentResult(picks));
        screens.follow();
        assertEquals(3, feedBack.binding.recyclerView.getAdapter().getItemCount());
        feedBack.binding.tvCommit.performClick();
        waitForToast("请输入意见");
        feedBack.binding.etSuggestions.setText("希望能重新提交");
        // A failed upload says so and frees the screen; nothing is sent, and a second tap sends it.
        ossDown();
        feedBack.binding.tvCommit.performClick();
        waitForToast("网络异常");
        // Waiting for the loading dialog to close shows the screen is free again after the failed
        // upload.
        waitFor("loading closed", () -> latestDialog() == null);
        assertTrue(server.complaints().isEmpty());
        // Points the OSS endpoint back at the stub server so the second tap's uploads succeed.
        UrlConfig.ossEndpoint = "http://127.0.0.1:" + server.port();
        feedBack.binding.tvCommit.performClick();
        waitForToast("上传成功");
        waitForScreen(SettingActivity.class);

        // In the recorded complaint, field 1 is the question, field 2 the picture URLs joined by
        // "|" and field 3 the suggestion.
        String[] sent = server.complaints().get(0);
        assertEquals("打卡失败", sent[1]);
        assertEquals("希望能重新提交", sent[3]);
        String[] urls = sent[2].split("\\|");
        assertEquals(2, urls.length);
        for (String url : urls) {
            try (InputStream in = new URL(url).openStream()) {
                assertEquals(5, in.readAllBytes().length);
            }
        }
    }

    /** Rule: without a question nothing is sent. */
    @Test
    public void questionIsRequired() throws Exception {
        loggedIn("1", "1", "1");
        // With nothing filled in, the question check runs first.
        launch(FeedBackActivity.class).binding.tvCommit.performClick();
        waitForToast("请输入反馈问题");
    }
}
