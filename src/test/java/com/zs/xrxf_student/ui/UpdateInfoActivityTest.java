/*
 * Checks the profile editor from start to finish: the name is changed through a dialog, then an
 * avatar is uploaded from a picker result, and the me tab must show the new name. The upload is
 * tried first with the endpoint down and then with it pointed at the local test server. State
 * carries through the one UpdateInfoActivity instance, whose binding is read after each step, and
 * through the server, read by headimg.
 */
package com.zs.xrxf_student.ui;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;
import com.zs.xrxf_student.mvp.retrofit.UrlConfig;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

public class UpdateInfoActivityTest extends AppTestBase {

    /** From the me tab the name is edited and a picked avatar uploaded; the me tab shows the new name. */
    @Test
    public void changesNameAndAvatar() throws Exception {
        String token = loggedIn("1", "1", "1");
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.iv_bian).performClick();
        UpdateInfoActivity info = top(UpdateInfoActivity.class);
        waitFor("member info", () -> info.binding.tvName.length() > 0);

        info.binding.llUpdateName.performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        ((EditText) withText(dialog.getWindow().getDecorView(), info.binding.tvName.getText().toString())).setText("王小明");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("修改成功");
        waitFor("name shown", () -> info.binding.tvName.getText().toString().equals("王小明"));

        // The avatar: the gallery of the avatar dialog, then the picker hands its pick back.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // The bytes only need to round-trip, since they are compared with what the saved avatar
        // URL serves; the file gives the picker result a real path.
        File file = new File(context().getCacheDir(), "avatar.png");
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // A failed upload says so and frees the screen; the next pick goes up.
        ossDown();
        // The same pick runs twice. Round 0 hits the upload endpoint that is down, and round 1
        // runs after the endpoint is switched to the test server.
        for (int i = 0; i < 2; i++) {
            info.binding.tvImg.performClick();
            latestDialog().findViewById(R.id.text2).performClick();
            screens.follow();
            // screens.outside.get(i) is the picker intent started in round i, and it gets
            // RESULT_OK with the one media item.
            shadowOf(info).receiveResult(screens.outside.get(i), Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            if (i == 0) {
                waitForToast("网络异常");
                // Waiting until no dialog is left checks that the loading dialog closed after the
                // failed upload.
                waitFor("loading closed", () -> latestDialog() == null);
                // From here on, uploads go to the local server on its port, so round 1 succeeds.
                UrlConfig.ossEndpoint = "http://127.0.0.1:" + server.port();
            }
        }
        // Polls the server until headimg is non-empty, since saving follows the upload and does
        // not finish with the click.
        waitFor("avatar saved", () -> headimg(token).length() > 0);
        try (InputStream in = new URL(headimg(token)).openStream()) {
            // The avatar URL must serve exactly the picked bytes.
            assertArrayEquals(picture, in.readAllBytes());
        }

        // Going back must refresh the me tab so that it shows the new name.
        info.onBackPressed();
        TextView myName = top(MainActivity.class).findViewById(R.id.tv_name);
        waitFor("me tab name", () -> myName.getText().toString().equals("王小明"));
    }

    /**
     * Wraps the checked exceptions of api and the JSON reads in AssertionError so the helper can
     * be called inside waitFor lambdas.
     */
    private static String headimg(String token) {
        try {
            return api("GET", "api/Member/member_info", token).getJSONObject("data").getString("headimg");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
