/*
 * Gives typed access to the twelve views of an inflated fragment_ka tree, including two
 * RecyclerViews and the LinearLayouts that group them. inflate builds the tree without attaching
 * it, can append it to a parent, and always ends in bind. bind finds each view and stops with an
 * exception at the first one absent, so a binding never holds a null field.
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

import com.zs.xrxf_student.R;

/**
 * Binds R.layout.fragment_ka (the clock-in tab) under a LinearLayout root. llHave holds the status
 * chips and recyclerViewKa; llNo holds tvNum, recyclerView and llPlanEmpty.
 */
public final class FragmentKaBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so that getRoot can return the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShuoming;

  @NonNull
  public final LinearLayout llAddPlan;

  @NonNull
  public final LinearLayout llHave;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llPlanEmpty;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewKa;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvWei;

  @NonNull
  public final TextView tvYi;

  /**
   * Only bind calls this, and only once every argument has been found.
   */
  private FragmentKaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShuoming,
      @NonNull LinearLayout llAddPlan, @NonNull LinearLayout llHave, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llPlanEmpty, @NonNull LinearLayout llRanking,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewKa,
      @NonNull TextView tvNum, @NonNull TextView tvOther, @NonNull TextView tvWei,
      @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.ivShuoming = ivShuoming;
    this.llAddPlan = llAddPlan;
    this.llHave = llHave;
    this.llNo = llNo;
    this.llPlanEmpty = llPlanEmpty;
    this.llRanking = llRanking;
    this.recyclerView = recyclerView;
    this.recyclerViewKa = recyclerViewKa;
    this.tvNum = tvNum;
    this.tvOther = tvOther;
    this.tvWei = tvWei;
    this.tvYi = tvYi;
  }

  /**
   * Returns the stored LinearLayout itself, so changes made through it show on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentKaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ka, parent, false);
    // With attachToParent true the caller must pass a parent; the root is then appended as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaBinding bind(@NonNull View rootView) {
    // Left uninitialized because each lookup assigns it before any break, which satisfies Java's
    // definite-assignment rule for its use after the block.
    int id;
    // id is assigned before each lookup, so it names the missing view when a break leaves the
    // block.
    missingId: {
      id = R.id.iv_shuoming;
      ImageView ivShuoming = rootView.findViewById(id);
      if (ivShuoming == null) {
        break missingId;
      }

      id = R.id.ll_add_plan;
      LinearLayout llAddPlan = rootView.findViewById(id);
      if (llAddPlan == null) {
        break missingId;
      }

      id = R.id.ll_have;
      LinearLayout llHave = rootView.findViewById(id);
      if (llHave == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_plan_empty;
      LinearLayout llPlanEmpty = rootView.findViewById(id);
      if (llPlanEmpty == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = rootView.findViewById(id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView lookups work like the others; a view of a different type under
      // R.id.recyclerView throws ClassCastException at this assignment instead of the missing-view
      // error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_ka;
      RecyclerView recyclerViewKa = rootView.findViewById(id);
      if (recyclerViewKa == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      // Example: if tv_other is absent, ten lookups pass, id equals R.id.tv_other here, and tv_wei
      // and tv_yi are never looked up.
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_wei;
      TextView tvWei = rootView.findViewById(id);
      if (tvWei == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = rootView.findViewById(id);
      if (tvYi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentKaBinding((LinearLayout) rootView, ivShuoming, llAddPlan, llHave, llNo,
          llPlanEmpty, llRanking, recyclerView, recyclerViewKa, tvNum, tvOther, tvWei, tvYi);
    }
    // Turns the stored id into its full name for the message, for instance
    // com.zs.xrxf_student:id/tv_other.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means the layout lacks a view that this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
