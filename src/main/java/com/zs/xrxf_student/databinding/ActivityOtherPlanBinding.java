/*
 * Binds the activity_other_plan layout to a LinearLayout, a RecyclerView and a TextView held as
 * final fields. Both inflate methods end in bind. bind resolves the three views once and throws,
 * naming the view, if any is missing.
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

public final class ActivityOtherPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShai;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKe;

  private ActivityOtherPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShai,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvKe) {
    this.rootView = rootView;
    this.llShai = llShai;
    this.recyclerView = recyclerView;
    this.tvKe = tvKe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // addView runs when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the ID of the view just found missing
    // out of the block.
    missingId: {
      id = R.id.ll_shai;
      LinearLayout llShai = rootView.findViewById(id);
      if (llShai == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityOtherPlanBinding((LinearLayout) rootView, llShai, recyclerView, tvKe);
    }
    // Reached only when a lookup returned null. The resource name replaces the bare integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
