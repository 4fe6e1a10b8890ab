/*
 * A Builder collects a layout, sizes, gravity, animation, a cancel flag, texts and per-view click
 * handlers, and create applies them all to a new untitled BaseDialog in one pass. Texts and
 * listeners are stored by view id until create, so they may be registered in any order. show runs
 * create and then Dialog.show.
 */
package com.zs.xrxf_student.base;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 通用对话框: built by Builder from a layout, with texts and click listeners by view id. The
 * dialog does not dismiss itself on a click; the listener decides.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * Zero in animStyle or gravity means the window keeps its default, because create skips
         * that setting.
         */
        private int animStyle;
        private int gravity;
        private boolean cancelable = true;
        /**
         * Keyed by view id, so setting the same id twice keeps only the last text or listener.
         */
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<OnClickListener> listeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            // Inflating with a null parent drops the layout root's layout_width and layout_height,
            // so the dialog's size comes from width and height, which create applies to the
            // window.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        public Builder setOnClickListener(int viewId, OnClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        /**
         * 点击返回键和外部是否可取消
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(context);
            // The no-title feature must be requested before setContentView, because Android
            // rejects window features once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // contentView must be set before create whenever a text or listener is registered, and
            // each text id must name a TextView inside it; otherwise this lookup or cast throws.
            for (int i = 0; i < texts.size(); i++) {
                ((TextView) contentView.findViewById(texts.keyAt(i))).setText(texts.valueAt(i));
            }
            for (int i = 0; i < listeners.size(); i++) {
                OnClickListener listener = listeners.valueAt(i);
                // The lambda passes the finished dialog to the listener, so a handler can dismiss
                // it or read its other views.
                contentView.findViewById(listeners.keyAt(i))
                        .setOnClickListener(v -> listener.onClick(dialog, v));
            }
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background show in place of
            // the theme's window background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            if (gravity != 0) {
                params.gravity = gravity;
            }
            window.setAttributes(params);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
