/*
 * Opens each of the four server text pages and checks that the web view loaded the server's text
 * under the right title. Two pages are reached from the first-run agreement dialog on the login
 * screen, and two from the main tabs. shows closes each page, so the next tap reaches the screen
 * beneath.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTestBase {

    /** The text screen on top shows the title and the server's text of that path; back closes it. */
    private void shows(String title, String path) throws Exception {
        WebViewActivity page = top(WebViewActivity.class);
        ShadowWebView web = shadowOf(page.binding.webView);
        // The page is filled by loadDataWithBaseURL only after the server replies, so the check
        // waits for that call.
        waitFor(title, () -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_common_title)).getText().toString());
        // The check is contains rather than equals, since the loaded data may wrap the server's
        // text.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(api("GET", path, null).getString("data")));
        page.findViewById(R.id.iv_common_back).performClick();
        screens.follow();
    }

    /** Agreement and privacy from the first-run dialog, plan and activity explanations from the 学 and 卡 tabs. */
    @Test
    public void showsTheFourServerTexts() throws Exception {
        launch(LoginPwdActivity.class);
        // The agreement dialog stays open behind each page, so both of its links are tapped on the
        // same dialog.
        Dialog agreement = latestDialog();
        agreement.findViewById(R.id.tv_xieyi).performClick();
        shows("用户协议", "api/Login/agreement");
        agreement.findViewById(R.id.tv_zhengce).performClick();
        shows("隐私政策", "api/Login/privacy_policy");
        loggedIn("1", "1", "1");
        MainActivity main = startApp();
        main.findViewById(R.id.ll_shuoming).performClick();
        shows("计划说明", "api/Plan/plan_explain");
        // The 卡 tab must be showing before its explanation icon can be tapped.
        main.findViewById(R.id.ll_ka).performClick();
        screens.follow();
        main.findViewById(R.id.iv_shuoming).performClick();
        shows("活动说明", "api/Apply/activity_explain");
    }
}
