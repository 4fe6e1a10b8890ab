/*
 * Binds the sign-up layout to an object holding its LinearLayout root, three ImageViews, four
 * LinearLayouts and five TextViews. Inflate builds the tree and delegates to bind. Bind checks the
 * twelve ids in a fixed order and exits at the first missing one, so a successful return means
 * every field is non-null. Each field is set once in the private constructor and refers into the
 * tree returned by getRoot.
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

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind constructs instances, so all twelve views have already been confirmed present.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWx,
      @NonNull ImageView ivYue, @NonNull ImageView ivZfb, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llYue, @NonNull LinearLayout llZfb,
      @NonNull TextView tvCommit, @NonNull TextView tvKe, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.ivYue = ivYue;
    this.ivZfb = ivZfb;
    this.llTime = llTime;
    this.llWx = llWx;
    this.llYue = llYue;
    this.llZfb = llZfb;
    this.tvCommit = tvCommit;
    this.tvKe = tvKe;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching. The returned root gets no layout params from
    // a parent until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent. Attaching happens only
    // through the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The three ImageViews are checked first, then the four LinearLayouts, then the five
      // TextViews. A missing view earlier in this sequence hides any later ones from the error.
      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yue;
      ImageView ivYue = rootView.findViewById(id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = rootView.findViewById(id);
      if (ivZfb == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, which is what lets the code after the block
      // report exactly the lookup that failed.
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = rootView.findViewById(id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast still throws ClassCastException if rootView is not
      // a LinearLayout.
      return new ActivitySignUpBinding((LinearLayout) rootView, ivWx, ivYue, ivZfb, llTime, llWx,
          llYue, llZfb, tvCommit, tvKe, tvPrice, tvTime, tvTotal);
    }
    // For example, if every view up to ll_zfb is found but tv_commit is not, id equals
    // R.id.tv_commit and tv_ke, tv_price, tv_time and tv_total are skipped. The message appends
    // the name from getResourceName in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
