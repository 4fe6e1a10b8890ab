/*
 * Tests the service-code screen opened from the me tab's ll_zi row. It waits for the server's QR
 * picture to load into iv_er, recognised by its grey corner pixel. It then taps save, reads the
 * saved file's path from the toast and decodes the file to check it holds the same picture.
 */
package com.zs.xrxf_student.ui;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CollectResourcesActivityTest extends AppTestBase {

    /** The grey of the server's service_code picture. */
    private static final int GREY = 0xFFAAAAAA;

    /** The me tab's row shows the service teacher's QR code, and tvSave saves it as a picture. */
    @Test
    public void showsAndSavesServiceCode() throws Exception {
        loggedIn("1", "1", "1");
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.ll_zi).performClick();
        CollectResourcesActivity screen = top(CollectResourcesActivity.class);
        ImageView code = screen.findViewById(R.id.iv_er);
        // Both checks are needed: a placeholder image can be set before the download, and only the
        // grey corner pixel marks the served picture.
        waitFor("QR code", () -> code.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) code.getDrawable()).getBitmap().getPixel(0, 0) == GREY);

        screen.findViewById(R.id.tv_save).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存到"));
        // The toast prefix 已保存到 is four characters, so substring(4) is the saved file's path.
        assertEquals(GREY, BitmapFactory.decodeFile(toast.substring(4)).getPixel(0, 0));
    }
}
