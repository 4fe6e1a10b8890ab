/*
 * Wraps the activity_binding_code layout and holds final references to four child views found by
 * id under its LinearLayout root. Both inflate overloads end in bind, and bind reaches the private
 * constructor only after every lookup has returned a view, so no field is ever null. When a view
 * is absent, bind throws a NullPointerException that names that view's id.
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

public final class ActivityBindingCodeBinding implements ViewBinding {
    /**
     * The root is kept private and handed out only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountDownButton cdBtn;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvNext;

    /**
     * The constructor is private, so bind is the only way to create an instance, and bind passes
     * in only views it has checked.
     */
    private ActivityBindingCodeBinding(@NonNull LinearLayout rootView,
                                       @NonNull CountDownButton cdBtn, @NonNull EditText etName, @NonNull EditText etPhone,
                                       @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.cdBtn = cdBtn;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to resolve against,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. A non-null parent still lets the inflater build the root's layout
        // params. A true attachToParent needs a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_binding_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingCodeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.cd_btn;
            CountDownButton cdBtn = rootView.findViewById(id);
            if (cdBtn == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            // The cast runs only after all four lookups pass, so a root that is not a LinearLayout
            // ends in ClassCastException, not the missing-view error.
            return new ActivityBindingCodeBinding((LinearLayout) rootView, cdBtn, etName, etPhone,
                    tvNext);
        }
        // The order of checks decides which id is reported: if et_name and et_phone are both
        // absent, the block stops at et_name. getResourceName turns that int into a full name of
        // the form package:id/et_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
