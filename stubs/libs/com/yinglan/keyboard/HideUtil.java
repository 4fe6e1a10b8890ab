// Stand-in for the HideKeyboard library (com.yinglan.keyboard.HideUtil): a touch on the activity's
// content that no child takes (i.e. outside an EditText) hides the soft keyboard and clears focus.
package com.yinglan.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class HideUtil {

    public static void init(final Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    View focused = activity.getCurrentFocus();
                    if (focused instanceof EditText) {
                        InputMethodManager imm = (InputMethodManager)
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                        }
                        focused.clearFocus();
                    }
                }
                return false;
            }
        });
    }
}
