/*
 * Runs the app by hand: main runs the one JUnit test under the Robolectric runner, and run points
 * the app at the stub server unless xrxf.baseUrl is set. run then launches the manifest's launcher
 * activity through the shared Screens and reads commands line by line. After each command, show
 * settles the screens, prints the top activity's visible texts, any showing dialog and the latest
 * toast. find and texts both walk only visible views, depth-first.
 */
package com.zs.xrxf_student.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.zs.xrxf_student.mvp.retrofit.UrlConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The app's host here: starts the manifest's launcher activity under Robolectric, prints what
 * the screen shows, then takes commands on standard input, one a line:
 * tap TEXT|ID, type ID TEXT, back, show, quit. Without the setting xrxf.baseUrl it starts the
 * server stand-in in-process first (port: setting stub.port, default 8080).
 * Started by main (README), not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        // This Robolectric setting is set before the run starts, so it is in place when the runner
        // sets up the environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The process exit code is 0 when the run succeeds and 1 otherwise.
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    private final Screens screens = new Screens();

    @Test
    public void run() throws Exception {
        StubServer server = null;
        if (System.getProperty("xrxf.baseUrl") == null) {
            server = StubServer.start(Integer.getInteger("stub.port", 8080));
            UrlConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
            UrlConfig.ossEndpoint = "http://127.0.0.1:" + server.port();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering MAIN with LAUNCHER in the app's package is started; get(0)
        // throws if the manifest has none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        screens.launch(start, new Intent(RuntimeEnvironment.getApplication(), start));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Input ends at end of stream or a line reading quit. A blank line matches no command but
        // still settles and reprints the screen.
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            // The limit of 3 keeps typed text whole, for example "type et_phone 138 0000" gives
            // the text "138 0000".
            String[] words = line.trim().split("\\s+", 3);
            View root = screen();
            if (words[0].equals("tap") && words.length > 1) {
                // Tap matches everything after "tap ", so a text with spaces can be tapped, though
                // the message names only its first word.
                View view = find(root, line.trim().substring(4));
                if (view == null) {
                    System.out.println("(nothing shows " + words[1] + ")");
                } else {
                    // A label inside a clickable row: the row takes the tap.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        // With no clickable ancestor the climb ends at the root, which then gets
                        // the click.
                        view = (View) view.getParent();
                    }
                    view.performClick();
                }
            } else if (words[0].equals("type") && words.length > 2) {
                View view = find(root, words[1]);
                if (view instanceof EditText) {
                    ((EditText) view).setText(words[2]);
                } else {
                    System.out.println("(no input " + words[1] + ")");
                }
            } else if (words[0].equals("back")) {
                // Back goes to a showing dialog first, else to the top activity, and does nothing
                // when neither exists.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else if (screens.top() != null) {
                    screens.top().onBackPressed();
                }
            }
            settle();
            show();
        }
        screens.closeAll();
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the app's requests come back, the main looper run them and the screens move. */
    private void settle() throws InterruptedException {
        // Fifty rounds of follow with 20 ms sleeps, about a second, give replies from other
        // threads time to reach the main looper and start or close screens.
        for (int i = 0; i < 50; i++) {
            screens.follow();
            Thread.sleep(20);
        }
        // Intents leaving the app are printed once and then cleared.
        for (Intent intent : screens.outside) {
            System.out.println("(opens outside the app: " + intent + ")");
        }
        screens.outside.clear();
    }

    /** The showing dialog's view, else the top activity's. */
    private View screen() {
        // A showing dialog is the root for tap and type; with no screen open the root is null, and
        // find then returns null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        Activity top = screens.top();
        return top == null ? null : top.getWindow().getDecorView();
    }

    private void show() throws InterruptedException {
        settle();
        Activity top = screens.top();
        System.out.println("== " + (top == null ? "(no screen)" : top.getClass().getSimpleName()));
        if (top != null) {
            System.out.println(String.join(" | ", texts(top.getWindow().getDecorView(), new ArrayList<>())));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView(), new ArrayList<>())));
        }
        // The toast is reset after printing so the next command doesn't report it again.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    /**
     * Texts are collected in tree order as idname=text, or idname=[hint] when empty; a hidden or
     * gone view drops its whole subtree, and views with no id get no prefix.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + "=" : "";
            if (text.length() > 0) {
                out.add(id + text.getText());
            } else if (text.getHint() != null) {
                out.add(id + "[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** A shown view whose id name or text is the given word. */
    private static View find(View view, String word) {
        // The first match in depth-first order wins, checking the id name before the text, and
        // hidden subtrees are never searched, so a hidden button cannot be tapped.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() > 0) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(word)) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
