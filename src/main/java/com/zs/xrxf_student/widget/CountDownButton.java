/*
 * Runs a 60-second countdown in one-second steps; startCD saves the text and disables the view,
 * each tick rewrites the text, and stopCD, reached when the timer finishes or the view leaves the
 * window, restores both.
 */
package com.zs.xrxf_student.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码倒计时按钮: after startCD() it is disabled and shows the seconds left, then shows its
 * own text again and is enabled.
 */
public class CountDownButton extends AppCompatTextView {

    private static final int SECONDS = 60;
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCD() {
        // While a countdown runs further calls do nothing, so normalText is never overwritten with
        // a seconds label.
        if (timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left gives (59400 + 999) / 1000 = 60, "60s", so any time
                // above zero shows at least 1s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCD();
            }
        }.start();
    }

    private void stopCD() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so it stops changing a view that is no longer shown.
        stopCD();
    }
}
