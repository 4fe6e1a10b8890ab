/*
 * Collects the views of the activity_withdrawal layout into thirteen typed fields: four EditTexts,
 * two LinearLayouts and seven TextViews. The inflate methods create the layout and pass its root
 * to bind, and bind may also be used on an existing tree. bind resolves the ids in declaration
 * order and keeps the view found for each; a null stops it and reports that id. Only when all
 * thirteen resolve does it call the private constructor, so each public field of a returned object
 * refers to a view in that tree.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etYhkBank;

  @NonNull
  public final EditText etYhkCard;

  @NonNull
  public final EditText etYhkName;

  @NonNull
  public final LinearLayout llYhk;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConst;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvZong;

  /**
   * Stores each view as given; no lookups happen here, so the non-null guarantee rests on bind.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etYhkBank, @NonNull EditText etYhkCard, @NonNull EditText etYhkName,
      @NonNull LinearLayout llYhk, @NonNull LinearLayout llZfb, @NonNull TextView tvAll,
      @NonNull TextView tvConst, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSure, @NonNull TextView tvTi, @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etYhkBank = etYhkBank;
    this.etYhkCard = etYhkCard;
    this.etYhkName = etYhkName;
    this.llYhk = llYhk;
    this.llZfb = llZfb;
    this.tvAll = tvAll;
    this.tvConst = tvConst;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSure = tvSure;
    this.tvTi = tvTi;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns this layout's root; the caller's
    // attachToParent flag is applied by addView below.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With thirteen checks, the first one that fails decides the message: if et_price is
      // missing, the later ids are never looked up.
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_yhk_bank;
      EditText etYhkBank = rootView.findViewById(id);
      if (etYhkBank == null) {
        break missingId;
      }

      id = R.id.et_yhk_card;
      EditText etYhkCard = rootView.findViewById(id);
      if (etYhkCard == null) {
        break missingId;
      }

      id = R.id.et_yhk_name;
      EditText etYhkName = rootView.findViewById(id);
      if (etYhkName == null) {
        break missingId;
      }

      id = R.id.ll_yhk;
      LinearLayout llYhk = rootView.findViewById(id);
      if (llYhk == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_const;
      TextView tvConst = rootView.findViewById(id);
      if (tvConst == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_ti;
      TextView tvTi = rootView.findViewById(id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root has another type fails here even
      // when every id resolved.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etPrice, etYhkBank, etYhkCard,
          etYhkName, llYhk, llZfb, tvAll, tvConst, tvName, tvNumber, tvSure, tvTi, tvZong);
    }
    // getResourceName gives the id's full resource name, so the message names the view instead of
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
