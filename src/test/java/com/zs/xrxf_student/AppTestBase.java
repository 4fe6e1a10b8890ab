package com.zs.xrxf_student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import androidx.fragment.app.Fragment;

import com.zs.xrxf_student.mvp.retrofit.UrlConfig;
import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.utils.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.zs.xrxf_student.host.Screens;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stubserver.Billing;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Shared ground of the job tests: the server stand-in on a free port, activities started the way
 * the app starts them, and waiting for replies on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** A fresh server stand-in for each test, so no test sees another's members. */
    protected static StubServer server;
    private static final AtomicLong PHONES = new AtomicLong(13800000000L);
    /** The screens as the host moves between them. */
    protected final Screens screens = new Screens();

    @Before
    public void startServer() {
        server = StubServer.start(0);
        UrlConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        UrlConfig.ossEndpoint = "http://127.0.0.1:" + server.port();
    }

    @After
    public void closeScreens() {
        screens.closeAll();
        AppManager.getInstance().finishAllActivity();
        server.stop();
        StubServer.storeVersion = null;
        Billing.paid = false;
    }

    /** Restarts the server stand-in on a copy of its reference data changed by edit. */
    protected void restartServer(DataEdit edit) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        edit.apply(data);
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        System.setProperty("stub.data", file.toString());
        try {
            startServer();
        } finally {
            System.clearProperty("stub.data");
        }
    }

    protected interface DataEdit {
        void apply(JSONObject data) throws Exception;
    }

    /** Points the app's OSS uploads at a port nothing listens on, as when the network fails. */
    protected static void ossDown() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            UrlConfig.ossEndpoint = "http://127.0.0.1:" + closed.getLocalPort();
        }
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity as the system would and returns it once set up. */
    protected <T extends Activity> T launch(Class<T> activity, Intent intent) {
        T started = screens.launch(activity, intent);
        screens.follow();
        return started;
    }

    protected <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(context(), activity));
    }

    /** Moves between screens as the host does and returns the top one, checking its class. */
    protected <T extends Activity> T top(Class<T> expected) {
        screens.follow();
        Activity top = screens.top();
        assertTrue("on top: " + top, expected.isInstance(top));
        return expected.cast(top);
    }

    /** Waits until the given screen is on top. */
    protected <T extends Activity> T waitForScreen(Class<T> expected) {
        waitFor(expected.getSimpleName(), () -> expected.isInstance(screens.top()));
        return expected.cast(screens.top());
    }

    /** Runs the main looper and the screens until the condition holds (replies come from other threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            screens.follow();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The first shown view under root whose text is the given one. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /** Calls the server stand-in directly, as set-up for a test; returns the reply's JSON. */
    protected static JSONObject api(String method, String path, String token, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        String url = UrlConfig.baseUrl + path + (method.equals("GET") && form.length() > 0 ? "?" + form : "");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        if (method.equals("POST")) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        }
    }

    /**
     * A new member of the given class registered through the server's API (the registration job
     * itself is tested through its screens); returns the token.
     */
    protected static String register(String phone, String password, String schoolId, String gradeId, String classId) throws Exception {
        api("POST", "api/Login/send_sms", null, "phone", phone);
        api("POST", "api/Login/register_phone", null, "school_id", schoolId, "grade_id", gradeId,
                "class_id", classId, "phone", phone, "name", "学生" + phone.substring(7),
                "code", StubServer.lastCode(phone), "password", password, "password_again", password);
        return api("POST", "api/Login/login", null, "type", "1", "phone", phone,
                "password", password, "verify_code", "").getString("data");
    }

    /** Registers a member and saves its token as the app does after login. */
    protected String loggedIn(String schoolId, String gradeId, String classId) throws Exception {
        String token = register(newPhone(), "123456", schoolId, gradeId, classId);
        SPUtils.setParam(context(), "token", token);
        SPUtils.setParam(context(), "xieyi", "1");
        return token;
    }

    /** Starts the app from its launcher with the saved token and returns the main screen. */
    protected MainActivity startApp() {
        launch(com.zs.xrxf_student.ui.LoginPwdActivity.class);
        return top(MainActivity.class);
    }

    /** Clicks the view and waits for the toast it should show. */
    protected void tapShowsToast(View view, String toast) {
        ShadowToast.reset();
        view.performClick();
        waitForToast(toast);
    }

    /** Plays the WeChat app's part: hands the app's WeChat callback screen an auth response with this code. */
    protected void weChatAuthorizes(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(context(), args);
        screens.follow();
    }

    /** Taps a tab of the main screen (its id, e.g. R.id.ll_my) and returns the tab's fragment. */
    protected <F extends Fragment> F tab(MainActivity main, int tabId, Class<F> type) {
        screens.follow();
        main.findViewById(tabId).performClick();
        screens.follow();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
