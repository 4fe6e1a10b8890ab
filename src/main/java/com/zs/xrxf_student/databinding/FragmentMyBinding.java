/*
 * Holds an inflated fragment_my tree and its thirteen views: three ImageViews, six LinearLayouts
 * and four TextViews. A binding comes either from inflate, which builds the tree unattached, can
 * append it to a parent and then calls bind, or from bind on a tree built elsewhere. bind looks up
 * every view in turn and throws on the first one that is absent.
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
 * Binds R.layout.fragment_my (the "我的" tab) under a LinearLayout root. Every view is required.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBian;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llMess;

  @NonNull
  public final LinearLayout llTi;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llYou;

  @NonNull
  public final LinearLayout llZi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTi;

  /**
   * Private; bind is the only caller and passes only views it has checked.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBian,
      @NonNull ImageView ivImg, @NonNull ImageView ivSetting, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llMess, @NonNull LinearLayout llTi, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llYou, @NonNull LinearLayout llZi, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvSchool, @NonNull TextView tvTi) {
    this.rootView = rootView;
    this.ivBian = ivBian;
    this.ivImg = ivImg;
    this.ivSetting = ivSetting;
    this.llExit = llExit;
    this.llMess = llMess;
    this.llTi = llTi;
    this.llWallet = llWallet;
    this.llYou = llYou;
    this.llZi = llZi;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvTi = tvTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is false, the caller adds getRoot() itself wherever it belongs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and it holds
   * every id below.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so it names the missing view when a break leaves the
    // block.
    missingId: {
      id = R.id.iv_bian;
      // Each findViewById walks rootView and its descendants; if an id appears twice, the first
      // match found is bound.
      ImageView ivBian = rootView.findViewById(id);
      if (ivBian == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_mess;
      LinearLayout llMess = rootView.findViewById(id);
      if (llMess == null) {
        break missingId;
      }

      id = R.id.ll_ti;
      LinearLayout llTi = rootView.findViewById(id);
      if (llTi == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_you;
      LinearLayout llYou = rootView.findViewById(id);
      if (llYou == null) {
        break missingId;
      }

      id = R.id.ll_zi;
      LinearLayout llZi = rootView.findViewById(id);
      // Example: without ll_zi, the eight lookups from iv_bian to ll_you succeed, this break runs
      // with id equal to R.id.ll_zi, and tv_money and the views after it are skipped.
      if (llZi == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirteen views were found.
      id = R.id.tv_ti;
      TextView tvTi = rootView.findViewById(id);
      if (tvTi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMyBinding((LinearLayout) rootView, ivBian, ivImg, ivSetting, llExit,
          llMess, llTi, llWallet, llYou, llZi, tvMoney, tvName, tvSchool, tvTi);
    }
    // Reached only through a break, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, such as com.zs.xrxf_student:id/ll_zi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
