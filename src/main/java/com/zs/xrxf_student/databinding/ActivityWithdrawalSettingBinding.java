/*
 * Binds the activity_withdrawal_setting layout's two row layouts and three text views. inflate
 * creates the tree and passes its root to bind, which searches for five ids in turn. It returns a
 * new instance when all exist and otherwise throws, naming the first absent id.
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

public final class ActivityWithdrawalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private ActivityWithdrawalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull TextView tvState,
      @NonNull TextView tvStateWx, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvState = tvState;
    this.tvStateWx = tvStateWx;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal_setting, parent, false);
    // Adding after inflation keeps root pointing at this layout; passing true to inflate instead
    // would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with ll_zfb and tv_state both absent, ll_zfb is
      // named.
      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_wx;
      TextView tvStateWx = rootView.findViewById(id);
      if (tvStateWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = rootView.findViewById(id);
      if (tvZfb == null) {
        break missingId;
      }

      return new ActivityWithdrawalSettingBinding((LinearLayout) rootView, llWx, llZfb, tvState,
          tvStateWx, tvZfb);
    }
    // Reached only via break, at which point id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
