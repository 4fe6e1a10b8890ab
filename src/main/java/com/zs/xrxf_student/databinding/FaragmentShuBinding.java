/*
 * Wraps an inflated faragment_shu tree and exposes its nine views as final fields, each found once
 * in bind. Both inflate overloads build the tree without attaching it, add it to the parent
 * afterwards when asked, and pass it to bind. bind either returns a complete binding or throws, so
 * a caller never receives a binding with a null view.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zs.xrxf_student.R;

/**
 * Binds R.layout.faragment_shu (the statistics tab): the week/month switch, the period arrows and
 * label, the LineChart and the three counts, under a LinearLayout root.
 */
public final class FaragmentShuBinding implements ViewBinding {
  /**
   * The same view object that bind received; getRoot returns it as it is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvJin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWei;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvZhou;

  @NonNull
  public final TextView tvZong;

  /**
   * Private, so bind is the only way to build one, and bind has already checked every argument for
   * null.
   */
  private FaragmentShuBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart1,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvJin,
      @NonNull TextView tvTime, @NonNull TextView tvWei, @NonNull TextView tvYue,
      @NonNull TextView tvZhou, @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvJin = tvJin;
    this.tvTime = tvTime;
    this.tvWei = tvWei;
    this.tvYue = tvYue;
    this.tvZhou = tvZhou;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FaragmentShuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaragmentShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.faragment_shu, parent, false);
    if (attachToParent) {
      // Runs after inflating has finished, so the tree joins parent at the end of its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaragmentShuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way and is read only after a break.
    int id;
    // id is assigned before each lookup, so it names the missing view when a break leaves the
    // block.
    missingId: {
      id = R.id.chart1;
      // findViewById searches rootView and its descendants and returns the first match; the typed
      // result throws ClassCastException if the view with this id is not a LineChart.
      LineChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_jin;
      TextView tvJin = rootView.findViewById(id);
      if (tvJin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wei;
      TextView tvWei = rootView.findViewById(id);
      if (tvWei == null) {
        // Example: if the layout lacks tv_wei, the lookups for chart1 through tv_time succeed, id
        // holds R.id.tv_wei at this break, and the message names tv_wei.
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_zhou;
      TextView tvZhou = rootView.findViewById(id);
      if (tvZhou == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FaragmentShuBinding((LinearLayout) rootView, chart1, ivLeft, ivRight, tvJin,
          tvTime, tvWei, tvYue, tvZhou, tvZong);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.zs.xrxf_student:id/tv_wei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
