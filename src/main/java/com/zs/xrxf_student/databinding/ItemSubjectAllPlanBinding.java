/*
 * Exposes the seven TextViews of the item_subject_all_plan layout, under a LinearLayout root, as
 * non-null final fields. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the children in a fixed order. It either
 * constructs the binding with all seven or throws, naming the first one it could not find.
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

public final class ItemSubjectAllPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZuo;

  private ItemSubjectAllPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvJian, @NonNull TextView tvKe, @NonNull TextView tvLook,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvZuo) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvJian = tvJian;
    this.tvKe = tvKe;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvZuo = tvZuo;
  }

  /**
   * Returns the LinearLayout that was passed to bind. It is the one view a caller adds to a
   * hierarchy, and all the child fields live inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectAllPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_all_plan, parent, false);
    // Attaching happens here, after inflation, so a null parent is only allowed when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectAllPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id naming the view that failed.
    missingId: {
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

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // Argument order must match the private constructor's parameters. They are all TextView, so
      // a swap would still compile.
      return new ItemSubjectAllPlanBinding((LinearLayout) rootView, tvContent, tvJian, tvKe, tvLook,
          tvTime, tvType, tvZuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
