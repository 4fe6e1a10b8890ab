// Stand-in for XPopup (com.lxj.xpopup): the base popup, a FrameLayout shown inside a real
// android.app.Dialog (the public field `dialog`). On the first show() it runs initPopupContent()
// (which inflates getImplLayoutId() into the popup) and then onCreate(), once per instance; the
// same instance can be shown again after it was dismissed. The popup sits in a full-window
// "shadow" container; a tap on the shadow closes it unless dismissOnTouchOutside(false), and back
// closes it unless dismissOnBackPressed(false).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import android.content.Context;

public class BasePopupView extends FrameLayout {

    /** The dialog the popup shows in; null until the first show(). */
    public Dialog dialog;
    /** Options from XPopup.Builder; defaults when the popup never went through a builder. */
    public PopupInfo popupInfo;
    /** The full-window container around the popup (the dimmed part). */
    protected FrameLayout shadowView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true); // taps inside the popup do not reach the shadow behind it
    }

    /** The layout inflated into the popup on first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's content; runs once, on the first show, before onCreate(). */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0 && getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    /** Runs once per instance, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Places the popup: lp is its place in the shadow container, window the dialog's window. */
    protected void placeInWindow(Window window, FrameLayout.LayoutParams lp) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            shadowView = new FrameLayout(getContext());
            shadowView.setBackgroundColor(0x7F000000);
            shadowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupInfo.dismissOnTouchOutside) {
                        dismiss();
                    }
                }
            });
            shadowView.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(shadowView);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    if (popupInfo.callback != null) {
                        popupInfo.callback.onShow(BasePopupView.this);
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (popupInfo.callback != null) {
                        popupInfo.callback.onDismiss(BasePopupView.this);
                    }
                }
            });
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        placeInWindow(dialog.getWindow(), lp);
        setLayoutParams(lp);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
