/*
 * Binds the item_withdrawal_notice layout to one final field per view: a LinearLayout root holding
 * three nested LinearLayouts and seven TextViews. inflate creates the tree and always passes its
 * root to bind, and bind can also wrap a view inflated elsewhere. bind checks ten ids in a fixed
 * order, and a binding exists only if all ten are found, so no field is ever null.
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

public final class ItemWithdrawalNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Containers are bound as LinearLayout. If the layout changes one of them to another ViewGroup
   * type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ll23;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemWithdrawalNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll23,
      @NonNull LinearLayout llDao, @NonNull LinearLayout llType, @NonNull TextView tvContent,
      @NonNull TextView tvDao, @NonNull TextView tvPrice, @NonNull TextView tvRu,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ll23 = ll23;
    this.llDao = llDao;
    this.llType = llType;
    this.tvContent = tvContent;
    this.tvDao = tvDao;
    this.tvPrice = tvPrice;
    this.tvRu = tvRu;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams of the parent's type for the root.
    // Passing false keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.item_withdrawal_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in order, and a break at any of them skips the rest. For example, a
    // missing ll_23 means tv_type is never searched.
    missingId: {
      id = R.id.ll_23;
      LinearLayout ll23 = rootView.findViewById(id);
      if (ll23 == null) {
        break missingId;
      }

      id = R.id.ll_dao;
      LinearLayout llDao = rootView.findViewById(id);
      if (llDao == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = rootView.findViewById(id);
      if (tvDao == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ru;
      TextView tvRu = rootView.findViewById(id);
      if (tvRu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // ll23 through tvType are passed in constructor-parameter order. Views of the same type
      // could be swapped without a compile error.
      return new ItemWithdrawalNoticeBinding((LinearLayout) rootView, ll23, llDao, llType,
          tvContent, tvDao, tvPrice, tvRu, tvTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
