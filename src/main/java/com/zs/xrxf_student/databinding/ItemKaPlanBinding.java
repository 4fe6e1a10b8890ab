/*
 * Turns the item_ka_plan layout, rooted in a LinearLayout, into typed references to a nested
 * LinearLayout, llFan, and six TextViews: tvContent, tvJian, tvKe, tvMoney, tvType and tvZuo. Both
 * inflate overloads finish in bind. bind resolves the seven ids one after another and only builds
 * the instance when all are present. Otherwise it throws a NullPointerException with the resource
 * name of the first one missing.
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

public final class ItemKaPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZuo;

  private ItemKaPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFan,
      @NonNull TextView tvContent, @NonNull TextView tvJian, @NonNull TextView tvKe,
      @NonNull TextView tvMoney, @NonNull TextView tvType, @NonNull TextView tvZuo) {
    this.rootView = rootView;
    this.llFan = llFan;
    this.tvContent = tvContent;
    this.tvJian = tvJian;
    this.tvKe = tvKe;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.tvZuo = tvZuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root is returned detached and its own layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflating. Only the addView below attaches, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ka_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, so the order sets which id gets reported. If tv_money and
    // tv_zuo are both absent, five searches run, ll_fan through tv_money, and the message names
    // tv_money.
    missingId: {
      id = R.id.ll_fan;
      LinearLayout llFan = rootView.findViewById(id);
      if (llFan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = rootView.findViewById(id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zuo;
      TextView tvZuo = rootView.findViewById(id);
      if (tvZuo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new ItemKaPlanBinding((LinearLayout) rootView, llFan, tvContent, tvJian, tvKe, tvMoney,
          tvType, tvZuo);
    }
    // The saved id is turned into its package:type/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
