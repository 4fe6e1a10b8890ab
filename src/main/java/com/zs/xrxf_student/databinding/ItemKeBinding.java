/*
 * Turns the item_ke layout, rooted in a LinearLayout, into a typed reference to its only TextView,
 * tvKe. Both inflate overloads hand the root to bind, which either finds tv_ke and returns the
 * instance or throws a NullPointerException naming tv_ke.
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

public final class ItemKeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKe;

  private ItemKeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKe) {
    this.rootView = rootView;
    this.tvKe = tvKe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so tv_ke is the only id that can appear in the error message.
    missingId: {
      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      return new ItemKeBinding((LinearLayout) rootView, tvKe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
