/*
 * Keeps the root of an inflated fragment_jian tree with its ten named views, so callers reach them
 * without lookups of their own. inflate creates the tree unattached, adds it to the parent only on
 * request and passes it to bind. bind checks the views one by one and throws on the first one that
 * is missing.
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

/**
 * Binds R.layout.fragment_jian (the homework-check tab) under a LinearLayout root. Every view is
 * required.
 */
public final class FragmentJianBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final LinearLayout llHave;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvYi;

  /**
   * Reached only from bind, once all ten views have been found non-null.
   */
  private FragmentJianBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHeadimg, @NonNull LinearLayout llHave, @NonNull LinearLayout llRank,
      @NonNull TextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvKu,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHeadimg = ivHeadimg;
    this.llHave = llHave;
    this.llRank = llRank;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvKu = tvKu;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_jian, parent, false);
    // parent must be non-null here. Because the tree was inflated with attachToParent false, the
    // returned binding's root is the child just added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJianBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so it names the missing view when a break leaves the
    // block.
    missingId: {
      // Lookups run in declaration order, so a layout missing several views reports only the first
      // of them.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = rootView.findViewById(id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_have;
      // findViewById casts to the declared type, so a view that is not a LinearLayout under
      // ll_have throws ClassCastException instead of leading to the break.
      LinearLayout llHave = rootView.findViewById(id);
      if (llHave == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ku;
      TextView tvKu = rootView.findViewById(id);
      if (tvKu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      // For example, a layout without tv_state passes the first eight checks and breaks here with
      // id equal to R.id.tv_state, and the exception message names that id.
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = rootView.findViewById(id);
      if (tvYi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentJianBinding((LinearLayout) rootView, ivBg, ivHeadimg, llHave, llRank,
          tvCommit, tvContent, tvKu, tvName, tvState, tvYi);
    }
    // Runs only after a break, when id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: com.zs.xrxf_student:id/tv_state".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
