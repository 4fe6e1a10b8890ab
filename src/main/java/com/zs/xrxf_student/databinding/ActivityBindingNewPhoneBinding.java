/*
 * Holds typed references to four views of the activity_binding_new_phone layout, plus its
 * LinearLayout root. Callers inflate, or pass an existing root to bind. bind searches the tree for
 * cd_btn, et_code, et_phone and tv_yan in that order, and it builds the object only when all of
 * them exist. The first one missing stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.widget.CountDownButton;

public final class ActivityBindingNewPhoneBinding implements ViewBinding {
    /**
     * The same instance that was passed to bind; getRoot returns it unchanged, so callers can hand
     * it to setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountDownButton cdBtn;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvYan;

    private ActivityBindingNewPhoneBinding(@NonNull LinearLayout rootView,
                                           @NonNull CountDownButton cdBtn, @NonNull EditText etCode, @NonNull EditText etPhone,
                                           @NonNull TextView tvYan) {
        this.rootView = rootView;
        this.cdBtn = cdBtn;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvYan = tvYan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // This is shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the returned view is the layout root itself.
        // When attaching is wanted, the root is added by hand afterwards. If attachToParent is
        // true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_binding_new_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingNewPhoneBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.cd_btn;
            // findViewById searches rootView and all of its descendants, so a view nested at any
            // depth is found.
            CountDownButton cdBtn = rootView.findViewById(id);
            if (cdBtn == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_yan;
            TextView tvYan = rootView.findViewById(id);
            if (tvYan == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type throws
            // ClassCastException after the lookups.
            return new ActivityBindingNewPhoneBinding((LinearLayout) rootView, cdBtn, etCode,
                    etPhone, tvYan);
        }
        // This point is reached only through a break, and by then id holds the first id that was
        // not found, for example et_code when cd_btn was found but et_code was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
