/*
 * Exposes the eleven views of an inflated fragment_xue tree, among them two RecyclerViews, to the
 * code that fills the page. inflate builds the tree unattached, appends it to a parent only when
 * asked, and then calls bind; bind can also wrap a tree inflated elsewhere. bind checks the views
 * one at a time and throws on the first one absent, so every field of a returned binding is
 * non-null.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

/**
 * Binds R.layout.fragment_xue (the first tab), whose root is a ScrollView around the whole page.
 * Every view is required.
 */
public final class FragmentXueBinding implements ViewBinding {
  /**
   * Typed as ScrollView because that is this layout's root, and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final LinearLayout llAddPlan;

  @NonNull
  public final LinearLayout llAllPlan;

  @NonNull
  public final LinearLayout llOtherAllPlan;

  @NonNull
  public final LinearLayout llOtherPlanEmpty;

  @NonNull
  public final LinearLayout llPlanEmpty;

  @NonNull
  public final LinearLayout llShuoming;

  @NonNull
  public final RecyclerView recyclerViewOtherPlan;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final TextView tvName;

  /**
   * bind is the only caller, after it has confirmed that each argument is present.
   */
  private FragmentXueBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAddMore,
      @NonNull ImageView ivHeadimg, @NonNull LinearLayout llAddPlan,
      @NonNull LinearLayout llAllPlan, @NonNull LinearLayout llOtherAllPlan,
      @NonNull LinearLayout llOtherPlanEmpty, @NonNull LinearLayout llPlanEmpty,
      @NonNull LinearLayout llShuoming, @NonNull RecyclerView recyclerViewOtherPlan,
      @NonNull RecyclerView recyclerViewPlan, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAddMore = ivAddMore;
    this.ivHeadimg = ivHeadimg;
    this.llAddPlan = llAddPlan;
    this.llAllPlan = llAllPlan;
    this.llOtherAllPlan = llOtherAllPlan;
    this.llOtherPlanEmpty = llOtherPlanEmpty;
    this.llPlanEmpty = llPlanEmpty;
    this.llShuoming = llShuoming;
    this.recyclerViewOtherPlan = recyclerViewOtherPlan;
    this.recyclerViewPlan = recyclerViewPlan;
    this.tvName = tvName;
  }

  /**
   * Narrows the return type from View to ScrollView, so callers can scroll without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static FragmentXueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_xue, parent, false);
    // When true, the root is appended as the parent's last child after inflating has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXueBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rule accepts its use after the block because every break follows
    // an assignment.
    int id;
    // id is assigned before each lookup, so it names the missing view when a break leaves the
    // block.
    missingId: {
      id = R.id.iv_add_more;
      // findViewById searches rootView and all its descendants, so these views can sit at any
      // depth inside the ScrollView.
      ImageView ivAddMore = rootView.findViewById(id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = rootView.findViewById(id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_add_plan;
      LinearLayout llAddPlan = rootView.findViewById(id);
      if (llAddPlan == null) {
        break missingId;
      }

      id = R.id.ll_all_plan;
      LinearLayout llAllPlan = rootView.findViewById(id);
      if (llAllPlan == null) {
        break missingId;
      }

      id = R.id.ll_other_all_plan;
      LinearLayout llOtherAllPlan = rootView.findViewById(id);
      if (llOtherAllPlan == null) {
        break missingId;
      }

      id = R.id.ll_other_plan_empty;
      LinearLayout llOtherPlanEmpty = rootView.findViewById(id);
      if (llOtherPlanEmpty == null) {
        break missingId;
      }

      id = R.id.ll_plan_empty;
      LinearLayout llPlanEmpty = rootView.findViewById(id);
      // Example: if ll_plan_empty is absent, the six lookups from iv_add_more to
      // ll_other_plan_empty pass, id equals R.id.ll_plan_empty here, and the last four views are
      // never looked up.
      if (llPlanEmpty == null) {
        break missingId;
      }

      id = R.id.ll_shuoming;
      LinearLayout llShuoming = rootView.findViewById(id);
      if (llShuoming == null) {
        break missingId;
      }

      id = R.id.recyclerView_other_plan;
      // A view of another type under this id throws ClassCastException on this assignment instead
      // of the missing-view exception.
      RecyclerView recyclerViewOtherPlan = rootView.findViewById(id);
      if (recyclerViewOtherPlan == null) {
        break missingId;
      }

      id = R.id.recyclerView_plan;
      RecyclerView recyclerViewPlan = rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new FragmentXueBinding((ScrollView) rootView, ivAddMore, ivHeadimg, llAddPlan,
          llAllPlan, llOtherAllPlan, llOtherPlanEmpty, llPlanEmpty, llShuoming,
          recyclerViewOtherPlan, recyclerViewPlan, tvName);
    }
    // Converts the failing id to its full name, e.g. com.zs.xrxf_student:id/ll_plan_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing and the failure surfaces
    // where the layout is inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
