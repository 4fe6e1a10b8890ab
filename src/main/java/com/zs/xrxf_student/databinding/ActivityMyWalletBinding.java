/*
 * Binds the activity_my_wallet layout, resolving nine views (two containers, a RecyclerView, four
 * text views and two plain views) into final fields. The inflate methods build the tree and pass
 * its root to bind. bind checks each view in turn and stops at the first missing one with a
 * NullPointerException naming its resource ID.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTi;

  @NonNull
  public final LinearLayout llZhi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvTiTop;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The same holds
   * for vTi.
   */
  @NonNull
  public final View vPay;

  @NonNull
  public final View vTi;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTi,
      @NonNull LinearLayout llZhi, @NonNull RecyclerView recyclerView, @NonNull TextView tvMoney,
      @NonNull TextView tvPay, @NonNull TextView tvTi, @NonNull TextView tvTiTop,
      @NonNull View vPay, @NonNull View vTi) {
    this.rootView = rootView;
    this.llTi = llTi;
    this.llZhi = llZhi;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTi = tvTi;
    this.tvTiTop = tvTiTop;
    this.vPay = vPay;
    this.vTi = vTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Attaching, when asked, happens once through addView and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one sets id first. When the loop breaks, id names the
    // earliest missing view. For example, if both v_pay and v_ti are absent, the message names
    // v_pay.
    missingId: {
      id = R.id.ll_ti;
      LinearLayout llTi = rootView.findViewById(id);
      if (llTi == null) {
        break missingId;
      }

      id = R.id.ll_zhi;
      LinearLayout llZhi = rootView.findViewById(id);
      if (llZhi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_ti;
      TextView tvTi = rootView.findViewById(id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tv_ti_top;
      TextView tvTiTop = rootView.findViewById(id);
      if (tvTiTop == null) {
        break missingId;
      }

      id = R.id.v_pay;
      View vPay = rootView.findViewById(id);
      if (vPay == null) {
        break missingId;
      }

      id = R.id.v_ti;
      View vTi = rootView.findViewById(id);
      if (vTi == null) {
        break missingId;
      }

      // Every argument was null-checked above. Only the root cast can still fail here, with
      // ClassCastException.
      return new ActivityMyWalletBinding((LinearLayout) rootView, llTi, llZhi, recyclerView,
          tvMoney, tvPay, tvTi, tvTiTop, vPay, vTi);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
