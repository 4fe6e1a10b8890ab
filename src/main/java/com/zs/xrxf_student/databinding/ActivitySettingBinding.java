/*
 * Binds the settings layout to an object holding its LinearLayout root, four LinearLayout rows and
 * two TextViews. Inflate produces the view tree and passes it to bind. Bind verifies the six ids
 * in sequence and builds the object, or throws an exception naming the first id that is missing.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKe;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llXiao;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYin;

  /**
   * Private, so bind is the only way in, and it passes only views it has found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKe,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llXiao, @NonNull LinearLayout llYi,
      @NonNull TextView tvName, @NonNull TextView tvYin) {
    this.rootView = rootView;
    this.llKe = llKe;
    this.llPwd = llPwd;
    this.llXiao = llXiao;
    this.llYi = llYi;
    this.tvName = tvName;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because false is passed, and the optional addView below
    // does the attaching. That path requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters for error reporting: an absent ll_ke is reported even if other ids are also
      // missing.
      id = R.id.ll_ke;
      LinearLayout llKe = rootView.findViewById(id);
      if (llKe == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_xiao;
      LinearLayout llXiao = rootView.findViewById(id);
      if (llXiao == null) {
        break missingId;
      }

      id = R.id.ll_yi;
      LinearLayout llYi = rootView.findViewById(id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      TextView tvYin = rootView.findViewById(id);
      if (tvYin == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root. Any other view type throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, llKe, llPwd, llXiao, llYi, tvName,
          tvYin);
    }
    // For example, with ll_ke through ll_yi present but tv_name absent, id is R.id.tv_name at the
    // break and tv_yin is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
