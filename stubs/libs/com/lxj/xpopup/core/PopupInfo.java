// Stand-in for XPopup (com.lxj.xpopup): the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Anchor of a drop-down popup (PartShadowPopupView opens below it). */
    public View atView;
    /** Touches outside the popup's window reach the activity behind it. */
    public boolean isClickThrough;
    /** Kept only: none of the app's popups has an EditText. */
    public boolean autoOpenSoftInput;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public XPopupCallback callback;
}
