/*
 * Turns the item_chartmaker layout into typed references. The root LinearLayout is exposed both
 * through getRoot and as llAll, alongside four TextViews: tvTime, tvWan, tvWei and tvZong. Both
 * inflate overloads end in bind. bind takes llAll straight from the root and then resolves the
 * four text ids in order, throwing a NullPointerException with the name of the first one absent.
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

public final class ItemChartmakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWan;

  @NonNull
  public final TextView tvWei;

  @NonNull
  public final TextView tvZong;

  private ItemChartmakerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvTime, @NonNull TextView tvWan, @NonNull TextView tvWei,
      @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvTime = tvTime;
    this.tvWan = tvWan;
    this.tvWei = tvWei;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartmakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so a null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.item_chartmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartmakerBinding bind(@NonNull View rootView) {
    int id;
    // llAll needs no id lookup, so it can never be the view reported as missing. A root that is
    // not a LinearLayout fails its cast before any text view is searched.
    missingId: {
      // The root layout itself is the llAll view.
      LinearLayout llAll = (LinearLayout) rootView;

      // With tv_time present but tv_wan absent, two lookups run and the message names tv_wan.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wan;
      TextView tvWan = rootView.findViewById(id);
      if (tvWan == null) {
        break missingId;
      }

      id = R.id.tv_wei;
      TextView tvWei = rootView.findViewById(id);
      if (tvWei == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // rootView and llAll end up as the same object, so layout changes made through either affect
      // the whole item.
      return new ItemChartmakerBinding((LinearLayout) rootView, llAll, tvTime, tvWan, tvWei, tvZong
          );
    }
    // The stored id is converted to its package:type/entry name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
