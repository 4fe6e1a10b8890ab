// Stand-in for XPopup (com.lxj.xpopup): a drop-down popup opened just below the Builder's atView,
// full width, with the shadow only below the anchor. With isClickThrough(true) touches above the
// popup's window (on the anchor bar) reach the activity. Subclasses give getImplLayoutId() and
// may override onCreate()/initPopupContent().
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeInWindow(Window window, FrameLayout.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        int top = 0;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            top = loc[1] + anchor.getHeight();
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.gravity = Gravity.TOP | Gravity.START;
        attrs.x = 0;
        attrs.y = top;
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = Math.max(getResources().getDisplayMetrics().heightPixels - top, 1);
        attrs.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (popupInfo.isClickThrough) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        window.setAttributes(attrs);
    }
}
