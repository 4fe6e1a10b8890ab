/*
 * Maps the item_xue_plan layout to final fields: one nested LinearLayout and six TextViews, beside
 * the LinearLayout root. inflate creates the tree from the resource, adds it to a parent only on
 * request, and then calls bind. bind resolves all seven children in order. It returns a binding
 * only when every one exists, and otherwise throws with the first missing id.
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

public final class ItemXuePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZuo;

  private ItemXuePlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKe,
      @NonNull TextView tvContent, @NonNull TextView tvJian, @NonNull TextView tvKe,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvZuo) {
    this.rootView = rootView;
    this.llKe = llKe;
    this.tvContent = tvContent;
    this.tvJian = tvJian;
    this.tvKe = tvKe;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvZuo = tvZuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams. With attach set to false, the
    // call returns the inflated root itself.
    View root = inflater.inflate(R.layout.item_xue_plan, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_ke;
      // The generic findViewById result is cast to LinearLayout on assignment. A view with this id
      // but of another type therefore causes ClassCastException instead of the missing-view error.
      LinearLayout llKe = rootView.findViewById(id);
      if (llKe == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      return new ItemXuePlanBinding((LinearLayout) rootView, llKe, tvContent, tvJian, tvKe,
          tvSubmit, tvType, tvZuo);
    }
    // Example: with ll_ke through tv_submit found and tv_type missing, id is R.id.tv_type here,
    // and tv_zuo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
