package com.zs.xrxf_student.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of moving between screens: starts the activities the app asks for, closes the
 * ones that finish and hands their result back to the screen that asked for it.
 */
public class Screens {

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;
        /** Paused and stopped under a screen started over it; resumed when it is on top again. */
        boolean covered;

        Screen(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private final List<Screen> open = new ArrayList<>();
    /** Intents for screens outside the app (dialer, installer, picker …), in order. */
    public final List<Intent> outside = new ArrayList<>();

    public <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return launch(activity, intent, null, -1);
    }

    private <T extends Activity> T launch(Class<T> activity, Intent intent, Activity caller, int requestCode) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent);
        Screen below = open.isEmpty() ? null : open.get(open.size() - 1);
        if (below != null && !below.covered && !below.controller.get().isFinishing()) {
            below.covered = true;
            below.controller.pause().stop();
        }
        open.add(new Screen(controller, caller, requestCode));
        controller.setup();
        return controller.get();
    }

    /** Runs queued work, then starts and closes screens until nothing changes. */
    public void follow() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                changed = true;
                start(next.intent, next.requestCode);
            }
            for (Screen screen : new ArrayList<>(open)) {
                Activity activity = screen.controller.get();
                if (activity.isFinishing()) {
                    changed = true;
                    open.remove(screen);
                    ShadowActivity shadow = shadowOf(activity);
                    (screen.covered ? screen.controller : screen.controller.pause().stop()).destroy();
                    if (screen.caller != null && screen.requestCode >= 0 && !screen.caller.isDestroyed()) {
                        shadowOf(screen.caller).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    }
                }
            }
            Screen top = open.isEmpty() ? null : open.get(open.size() - 1);
            if (top != null && top.covered && !top.controller.get().isFinishing()) {
                changed = true;
                top.covered = false;
                top.controller.restart().resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null || !name.startsWith(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(intent);
            return;
        }
        try {
            launch((Class<? extends Activity>) Class.forName(name), intent, top(), requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recreates the screen on top as the system does after a rotation; returns the new one. */
    public Activity recreateTop() {
        ActivityController<? extends Activity> controller = open.get(open.size() - 1).controller;
        controller.recreate();
        return controller.get();
    }

    /** The screen on top, or null. */
    public Activity top() {
        return open.isEmpty() ? null : open.get(open.size() - 1).controller.get();
    }

    public void closeAll() {
        for (int i = open.size() - 1; i >= 0; i--) {
            try {
                Screen screen = open.get(i);
                (screen.covered ? screen.controller : screen.controller.pause().stop()).destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        open.clear();
    }
}
