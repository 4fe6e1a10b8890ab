// Stand-in for XPopup (com.lxj.xpopup): the popup lifecycle callback passed to
// XPopup.Builder.setPopupCallback; called when the popup's dialog shows and when it is dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
