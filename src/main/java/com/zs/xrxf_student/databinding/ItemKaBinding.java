/*
 * Turns the item_ka layout, rooted in a LinearLayout, into typed references to three TextViews:
 * tvBao, tvKe and tvLength. Both inflate overloads end in bind. bind looks up the three ids in
 * order and either returns a fully filled instance or throws a NullPointerException naming the
 * first id not found.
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

public final class ItemKaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBao;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvLength;

  private ItemKaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBao,
      @NonNull TextView tvKe, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.tvBao = tvBao;
    this.tvKe = tvKe;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaBinding bind(@NonNull View rootView) {
    int id;
    // If tv_ke is absent, the tv_bao lookup succeeds, the second one breaks with id on tv_ke, and
    // tv_length is never searched.
    missingId: {
      id = R.id.tv_bao;
      TextView tvBao = rootView.findViewById(id);
      if (tvBao == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ItemKaBinding((LinearLayout) rootView, tvBao, tvKe, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
