/*
 * Binds the nine required views of activity_all_plan to final fields: a CalendarLayout and
 * CalendarView from the calendar library, plus a RecyclerView, an image, layouts and text views.
 * inflate always finishes in bind, which looks up each id in a fixed order. It returns a binding
 * only when every lookup succeeds, and otherwise throws with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zs.xrxf_student.R;

public final class ActivityAllPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivHideRi;

  @NonNull
  public final LinearLayout llShai;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvNy;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityAllPlanBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivHideRi, @NonNull LinearLayout llShai, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerViewPlan, @NonNull TextView tvBack, @NonNull TextView tvKe,
      @NonNull TextView tvNy) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivHideRi = ivHideRi;
    this.llShai = llShai;
    this.llTop = llTop;
    this.recyclerViewPlan = recyclerViewPlan;
    this.tvBack = tvBack;
    this.tvKe = tvKe;
    this.tvNy = tvNy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; if attachToParent is true, parent is added to below and
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_all_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, skipping the constructor and reaching the throw with id set
    // to the missing view.
    missingId: {
      // calendarLayout is looked up first; if it is missing, the other eight ids are never
      // checked.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_hide_ri;
      ImageView ivHideRi = rootView.findViewById(id);
      if (ivHideRi == null) {
        break missingId;
      }

      id = R.id.ll_shai;
      LinearLayout llShai = rootView.findViewById(id);
      if (llShai == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The field recyclerViewPlan is bound from the id recyclerView_plan; renaming the id in the
      // layout requires changing this lookup.
      id = R.id.recyclerView_plan;
      RecyclerView recyclerViewPlan = rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_ny;
      TextView tvNy = rootView.findViewById(id);
      if (tvNy == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ActivityAllPlanBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivHideRi, llShai, llTop, recyclerViewPlan, tvBack, tvKe, tvNy);
    }
    // Resolves the failing id to its resource name so the exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
