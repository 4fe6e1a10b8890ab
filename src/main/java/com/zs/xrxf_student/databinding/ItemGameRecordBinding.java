/*
 * Turns the item_game_record layout, rooted in a LinearLayout, into typed references to five
 * TextViews: tvKe, tvPayType, tvPrice, tvRi and tvTime. Both inflate overloads pass the inflated
 * root to bind. bind resolves the ids in declaration order and returns an instance only when all
 * five exist. Otherwise it stops at the first gap and throws a NullPointerException with that id's
 * name.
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

public final class ItemGameRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRi;

  @NonNull
  public final TextView tvTime;

  private ItemGameRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKe,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvRi,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvKe = tvKe;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvRi = tvRi;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left out of inflate and handled by the addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so the reported id always matches the failed search. If
    // tv_price is absent, tv_ke and tv_pay_type are found, the third search fails, and tv_ri and
    // tv_time are skipped.
    missingId: {
      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ri;
      TextView tvRi = rootView.findViewById(id);
      if (tvRi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemGameRecordBinding((LinearLayout) rootView, tvKe, tvPayType, tvPrice, tvRi,
          tvTime);
    }
    // getResourceName yields the readable package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
