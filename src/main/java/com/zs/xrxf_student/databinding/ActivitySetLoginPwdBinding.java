/*
 * Binds the password-setting layout to an object holding its LinearLayout root, two EditTexts, two
 * ImageViews, one LinearLayout and two TextViews. Inflate builds the tree from the layout and
 * delegates to bind. Bind looks up the seven ids in turn and throws, naming the id, as soon as one
 * is absent. The resulting fields are final and refer into the tree exposed by getRoot.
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

public final class ActivitySetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivCheckPwdSee;

  @NonNull
  public final ImageView ivPwdSee;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final TextView tvNoSet;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivitySetLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCheckPwd,
      @NonNull EditText etPwd, @NonNull ImageView ivCheckPwdSee, @NonNull ImageView ivPwdSee,
      @NonNull LinearLayout llSchool, @NonNull TextView tvNoSet, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCheckPwd = etCheckPwd;
    this.etPwd = etPwd;
    this.ivCheckPwdSee = ivCheckPwdSee;
    this.ivPwdSee = ivPwdSee;
    this.llSchool = llSchool;
    this.tvNoSet = tvNoSet;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked in this order, so when several views are absent only the earliest one in this
      // sequence is reported.
      id = R.id.et_check_pwd;
      EditText etCheckPwd = rootView.findViewById(id);
      if (etCheckPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_check_pwd_see;
      ImageView ivCheckPwdSee = rootView.findViewById(id);
      if (ivCheckPwdSee == null) {
        break missingId;
      }

      id = R.id.iv_pwd_see;
      ImageView ivPwdSee = rootView.findViewById(id);
      if (ivPwdSee == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.tv_no_set;
      TextView tvNoSet = rootView.findViewById(id);
      if (tvNoSet == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is a LinearLayout. Otherwise a
      // ClassCastException is thrown even though every child was found.
      return new ActivitySetLoginPwdBinding((LinearLayout) rootView, etCheckPwd, etPwd,
          ivCheckPwdSee, ivPwdSee, llSchool, tvNoSet, tvSure);
    }
    // For example, if both EditTexts and both ImageViews are found but ll_school is not, id holds
    // R.id.ll_school, and tv_no_set and tv_sure are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
