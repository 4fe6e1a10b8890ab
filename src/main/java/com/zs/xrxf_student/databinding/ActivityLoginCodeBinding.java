/*
 * Wraps the activity_login_code layout: a CountDownButton, two EditTexts, an ImageView and three
 * TextViews, all under a LinearLayout root. inflate creates the view tree and hands it to bind.
 * bind resolves the seven ids in a fixed order, from cd_btn through tv_register. It calls the
 * private constructor only when every one of them is found, so callers can use all seven fields
 * without null checks. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.widget.CountDownButton;

public final class ActivityLoginCodeBinding implements ViewBinding {
    /**
     * The root is private and returned by getRoot as the exact view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountDownButton cdBtn;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginCode;

    @NonNull
    public final TextView tvRegister;

    private ActivityLoginCodeBinding(@NonNull LinearLayout rootView,
                                     @NonNull CountDownButton cdBtn, @NonNull EditText etPhone, @NonNull EditText etPwd,
                                     @NonNull ImageView ivWx, @NonNull TextView tvLogin, @NonNull TextView tvLoginCode,
                                     @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.cdBtn = cdBtn;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivWx = ivWx;
        this.tvLogin = tvLogin;
        this.tvLoginCode = tvLoginCode;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a detached inflate: there is no parent, so the root's layout_ attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so its return value is the layout root rather than
        // the parent. Passing parent still lets it build layout params. A true attachToParent
        // requires a non-null parent, because addView is called on it without a check.
        View root = inflater.inflate(R.layout.activity_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.cd_btn;
            // cd_btn is checked first, so a layout missing it is reported as missing cd_btn, even
            // if later views such as et_pwd are also absent.
            CountDownButton cdBtn = rootView.findViewById(id);
            if (cdBtn == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.iv_wx;
            // findViewById searches every descendant of rootView, so these views may be nested at
            // any depth.
            ImageView ivWx = rootView.findViewById(id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_code;
            TextView tvLoginCode = rootView.findViewById(id);
            if (tvLoginCode == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            // By this point all seven lookups have succeeded. The root is cast only now, and a
            // root of another type throws ClassCastException.
            return new ActivityLoginCodeBinding((LinearLayout) rootView, cdBtn, etPhone, etPwd, ivWx,
                    tvLogin, tvLoginCode, tvRegister);
        }
        // id holds the last id assigned before the break. For example, if the first five are found
        // and tv_login_code is not, the message names tv_login_code and tv_register is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
