// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder collects a popup's options and hands them to
// the popup it is given (asCustom returns that same instance) or to a new image viewer.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            info.atView = atView;
            return this;
        }

        public Builder isClickThrough(boolean isClickThrough) {
            info.isClickThrough = isClickThrough;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            info.autoOpenSoftInput = Boolean.TRUE.equals(autoOpenSoftInput);
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            info.dismissOnBackPressed = !Boolean.FALSE.equals(dismissOnBackPressed);
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            info.dismissOnTouchOutside = !Boolean.FALSE.equals(dismissOnTouchOutside);
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.callback = callback;
            return this;
        }

        /** Gives the popup this builder's options and returns the same instance. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        /** A full-screen pager over urls, opened at currentPosition; pages load through imageLoader. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            // isInfinite, the placeholder colour, stroke and radius, isShowPlaceHolder and
            // isShowSaveBtn are ignored here. The library applies them to the viewer.
            ImageViewerPopupView viewer = new ImageViewerPopupView(context);
            viewer.setImages(srcView, currentPosition, urls, srcViewUpdateListener, imageLoader);
            viewer.popupInfo = info;
            return viewer;
        }
    }
}
