/*
 * Turns the item_check_ranking layout, rooted in a LinearLayout, into typed references to one
 * ImageView, ivPai, and five TextViews: tvFen, tvName, tvNian, tvNum and tvSchool. Both inflate
 * overloads end in bind. bind looks up the six ids in a fixed order and creates the instance only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemCheckRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPai;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSchool;

  private ItemCheckRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPai,
      @NonNull TextView tvFen, @NonNull TextView tvName, @NonNull TextView tvNian,
      @NonNull TextView tvNum, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivPai = ivPai;
    this.tvFen = tvFen;
    this.tvName = tvName;
    this.tvNian = tvNian;
    this.tvNum = tvNum;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent-specific layout params.
    // addView then runs only if asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRankingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that failed. If tv_nian and tv_school are both absent, lookups
    // for iv_pai, tv_fen, tv_name and tv_nian run, the message names tv_nian, and tv_num and
    // tv_school are never searched.
    missingId: {
      id = R.id.iv_pai;
      ImageView ivPai = rootView.findViewById(id);
      if (ivPai == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemCheckRankingBinding((LinearLayout) rootView, ivPai, tvFen, tvName, tvNian,
          tvNum, tvSchool);
    }
    // The int id becomes a package:type/entry name so the failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
