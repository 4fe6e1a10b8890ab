/*
 * Binds the profile-edit layout to an object holding its LinearLayout root, one ImageView, three
 * LinearLayouts and six TextViews. Inflate creates the tree and passes the root to bind. Bind
 * looks up the ten ids in order and either constructs the object or throws an exception naming the
 * first id it cannot find. The public fields are final and all point into the tree that getRoot
 * returns.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llUpdateName;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  /**
   * Called only from bind, after each of the ten views has been found.
   */
  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llUpdateName, @NonNull TextView tvBan, @NonNull TextView tvImg,
      @NonNull TextView tvName, @NonNull TextView tvNian, @NonNull TextView tvPhone,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llPhone = llPhone;
    this.llSchool = llSchool;
    this.llUpdateName = llUpdateName;
    this.tvBan = tvBan;
    this.tvImg = tvImg;
    this.tvName = tvName;
    this.tvNian = tvNian;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because false is passed. The explicit addView below
    // attaches it only on request and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow this order, so iv_img is reported first whenever it is absent, regardless
      // of later ids.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = rootView.findViewById(id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      // tv_img and iv_img are separate ids, and both must exist for bind to succeed.
      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // Reached only with all ten views present. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityUpdateInfoBinding((LinearLayout) rootView, ivImg, llPhone, llSchool,
          llUpdateName, tvBan, tvImg, tvName, tvNian, tvPhone, tvSchool);
    }
    // For example, if iv_img and the three LinearLayouts are found but tv_ban is not, id holds
    // R.id.tv_ban and the five TextViews after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
