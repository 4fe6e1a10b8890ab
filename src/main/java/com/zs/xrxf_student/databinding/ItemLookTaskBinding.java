/*
 * Gives typed access to the three TextViews of the item_look_task layout, which sit under a
 * LinearLayout root. Both inflate overloads lead into bind, which looks up each child once and
 * throws if any is absent, so every public field is non-null after construction.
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

public final class ItemLookTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  private ItemLookTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResult,
      @NonNull TextView tvSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams, so the layout_* attributes on the
    // root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_task, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even when all
      // three children are present.
      return new ItemLookTaskBinding((LinearLayout) rootView, tvResult, tvSchool, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
