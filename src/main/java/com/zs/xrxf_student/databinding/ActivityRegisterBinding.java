/*
 * Binds the register screen's layout to one object holding its LinearLayout root and eight child
 * views. Both inflate overloads inflate the layout and pass the root to bind. Bind looks up each
 * child by id in a fixed order, stops at the first one absent, and then either builds the object
 * or throws an exception naming that id. Callers set getRoot as the content and reach the children
 * through the public fields, which are assigned once and never reassigned.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.widget.CountDownButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private, so an instance can only come from bind, after every child lookup has returned
   * non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CountDownButton cdBtn,
      @NonNull CheckBox checkBox, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView tvNext, @NonNull TextView tvRegister,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvNext = tvNext;
    this.tvRegister = tvRegister;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes in the XML take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, and
    // attaching is left to the line below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups search the whole subtree under rootView. If the layout repeats an id, whichever
      // view findViewById returns first is the one bound.
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout,
      // even when all eight children were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, cdBtn, checkBox, etCode, etName,
          etPhone, tvNext, tvRegister, tvXieyi);
    }
    // id still holds the last id tried. For example, if cd_btn and checkBox are found but et_code
    // is not, the later ids are never looked up and the message ends with et_code's resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
