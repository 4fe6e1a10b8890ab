package com.zs.xrxf_student.ui;

import android.app.Dialog;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginPwdActivityTest extends AppTestBase {

    /** J1: a first start shows the agreement; declining closes the screen and asks again later. */
    @Test
    public void firstStartShowsAgreementAndDecliningFinishes() {
        LoginPwdActivity activity = launch(LoginPwdActivity.class);
        Dialog dialog = latestDialog();
        assertNotNull("agreement dialog", dialog);
        dialog.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        screens.follow();
        assertEquals(null, screens.top());
        assertEquals("0", SPUtils.getParam(context(), "xieyi", ""));
    }

    /** J2: with a saved token the launcher goes straight to the main screen. */
    @Test
    public void savedTokenSkipsLogin() throws Exception {
        loggedIn("1", "1", "1");
        startApp();
    }
}
