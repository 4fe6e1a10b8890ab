/*
 * Tests the main screen: that the bottom bar shows one tab at a time and colours its labels, that
 * tabs survive recreation and follow the "to" extra, and the app-update flow against the stub
 * server. The update tests serve an APK of zero bytes from a temporary folder, set package
 * signatures through Robolectric's package manager, and check the download, the installer intent
 * and the deletion of archives with another signer or package.
 */
package com.zs.xrxf_student;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zs.xrxf_student.fragment.JianFragment;
import com.zs.xrxf_student.fragment.KaFragment;
import com.zs.xrxf_student.fragment.MyFragment;
import com.zs.xrxf_student.fragment.ShuFragment;
import com.zs.xrxf_student.fragment.XueFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Returns the class of the single visible fragment, failing if two are visible; null when none
     * is.
     */
    private static Class<?> shown(MainActivity main) {
        Class<?> visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull("one tab at a time", visible);
                visible = f.getClass();
            }
        }
        return visible;
    }

    /** Each bottom-bar entry shows its tab and highlights its label; "to" picks the first tab. */
    @Test
    public void bottomBarSwitchesTabs() throws Exception {
        loggedIn("1", "1", "1");
        MainActivity main = startApp();
        assertEquals(XueFragment.class, shown(main));
        // The three arrays are parallel; starting with ll_my makes every click change tab, since
        // the first tab is already shown and comes last.
        int[] bars = {R.id.ll_my, R.id.ll_shu, R.id.ll_ka, R.id.ll_jian, R.id.ll_xue};
        int[] labels = {R.id.tv_my, R.id.tv_shu, R.id.tv_ka, R.id.tv_jian, R.id.tv_xue};
        Class<?>[] tabs = {MyFragment.class, ShuFragment.class, KaFragment.class, JianFragment.class, XueFragment.class};
        for (int i = 0; i < bars.length; i++) {
            main.findViewById(bars[i]).performClick();
            screens.follow();
            assertEquals(tabs[i], shown(main));
            assertEquals(Color.parseColor("#FF4DC975"), ((TextView) main.findViewById(labels[i])).getCurrentTextColor());
            // Checks that the next label in the cycle is grey; for i = 4 that is labels[0], tv_my.
            assertEquals(Color.parseColor("#B5B5B5"), ((TextView) main.findViewById(labels[(i + 1) % 5])).getCurrentTextColor());
        }
        // Recreated (as on rotation), the screen takes up its restored tabs instead of adding more.
        main = (MainActivity) screens.recreateTop();
        screens.follow();
        // The first tab shows again after recreation, and the next click still leaves exactly one
        // tab visible.
        assertEquals(XueFragment.class, shown(main));
        main.findViewById(R.id.ll_ka).performClick();
        screens.follow();
        assertEquals(KaFragment.class, shown(main));
        main.finish();
        // A "to" value of 2 opens KaFragment directly.
        MainActivity ka = launch(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("to", 2));
        assertEquals(KaFragment.class, shown(ka));
    }

    /**
     * A store version other than the installed one brings the update dialog; its button
     * downloads the APK into the app's files folder, and an archive signed like the app goes to the
     * installer.
     */
    @Test
    public void updateDownloadsAndInstallsSameSigner() throws Exception {
        File apk = serveApk();
        // Differs from the installed version, so the update dialog is expected.
        StubServer.storeVersion = "1.0.7";
        loggedIn("1", "1", "1");
        MainActivity main = startApp();
        waitFor("update dialog", () -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("修复已知问题"));
        File target = new File(main.getExternalFilesDir(null), "xyxf_student.apk");
        // Set before the first click so the download's signature check sees the app's own package
        // and signer.
        signers(main, target, "com.zs.xrxf_student", "a1b2");
        // A failed download says so and lets the button try again.
        byte[] bytes = Files.readAllBytes(apk.toPath());
        // With the served file gone the stub server answers 404.
        Files.delete(apk.toPath());
        dialog.findViewById(R.id.btn).performClick();
        waitForToast("下载失败(404)");
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.btn).isEnabled());
        Files.write(apk.toPath(), bytes);
        dialog.findViewById(R.id.btn).performClick();
        // The button stays disabled while a download runs.
        assertFalse(dialog.findViewById(R.id.btn).isEnabled());
        waitFor("installer", () -> !screens.outside.isEmpty());
        assertFalse(dialog.isShowing());
        // After a completed download the button is enabled again and the progress bar reads 100.
        assertTrue(dialog.findViewById(R.id.btn).isEnabled());
        assertEquals(100, ((android.widget.ProgressBar) dialog.findViewById(R.id.progressBar)).getProgress());
        // The saved file must equal the served bytes exactly.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(target.toPath())));
        Intent install = screens.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Version rule: the same version shows no dialog. Signer rule: another signer or package deletes the download. */
    @Test
    public void sameVersionNoDialogAndForeignSignerDeleted() throws Exception {
        serveApk();
        loggedIn("1", "1", "1");
        MainActivity main = startApp();
        // Waits until the member's name has loaded before asserting that no dialog came.
        waitFor("own name", () -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        assertNull(updateDialog());
        main.finish();
        File target = new File(main.getExternalFilesDir(null), "xyxf_student.apk");
        // Two archives with one mismatch each: the app's package with signer ffff, and another
        // package with the app's signer.
        for (String[] archive : new String[][]{{"com.zs.xrxf_student", "ffff"}, {"com.other.app", "a1b2"}}) {
            // A differing version, so each relaunch brings the dialog.
            StubServer.storeVersion = "2.0.0";
            MainActivity again = launch(MainActivity.class);
            waitFor("update dialog", () -> updateDialog() != null);
            signers(again, target, archive[0], archive[1]);
            Dialog dialog = updateDialog();
            dialog.findViewById(R.id.btn).performClick();
            waitFor("download done", () -> !dialog.isShowing());
            // Neither mismatch may leave the file behind or start the installer.
            assertFalse(target.exists());
            assertTrue(screens.outside.isEmpty());
            again.finish();
        }
    }

    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The update dialog is the showing one that has tv_content, which sets it apart from
            // other dialogs.
            if (d.isShowing() && d.findViewById(R.id.tv_content) != null) {
                return d;
            }
        }
        return null;
    }

    private static File serveApk() throws Exception {
        File dir = Files.createTempDirectory("apk").toFile();
        File apk = new File(dir, "xrxf_student.apk");
        // 40,000 zero bytes; package and signer come from signers, not from this content.
        Files.write(apk.toPath(), new byte[40000]);
        // Points the stub.files property at the temporary folder.
        System.setProperty("stub.files", dir.getPath());
        return apk;
    }

    /** The app is installed signed with "a1b2"; the archive at path reads as package pkg signed with sig. */
    private static void signers(MainActivity main, File path, String pkg, String sig) {
        // Changes the installed package's info in place so the app reads signer a1b2 for itself.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).signatures =
                new Signature[]{new Signature("a1b2")};
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.signatures = new Signature[]{new Signature(sig)};
        // Robolectric then returns this info for the archive at that exact absolute path.
        shadowOf(main.getPackageManager()).setPackageArchiveInfo(path.getAbsolutePath(), archive);
    }
}
