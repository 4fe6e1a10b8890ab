/*
 * Ties the views of the activity_update_login_pwd layout to typed, final fields. Both inflate
 * methods build the view tree and pass its root to bind, which can also be called on a tree the
 * caller already holds. bind looks up eight ids in a fixed order and constructs the object only if
 * every one is found; otherwise it throws, naming the first missing id. getRoot returns the root
 * that bind was given.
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

public final class ActivityUpdateLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNextpwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so an instance exists only after bind has found every view, which keeps all fields
   * non-null.
   */
  private ActivityUpdateLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton cdBtn, @NonNull EditText etCode, @NonNull EditText etNextpwd,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.etCode = etCode;
    this.etNextpwd = etNextpwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_update_login_pwd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if et_code and et_pwd are both missing, the message
      // names et_code because it is checked first.
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_nextpwd;
      EditText etNextpwd = rootView.findViewById(id);
      if (etNextpwd == null) {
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

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all eight views
      // were found.
      return new ActivityUpdateLoginPwdBinding((LinearLayout) rootView, cdBtn, etCode, etNextpwd,
          etPhone, etPwd, llCode, llPhone, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
