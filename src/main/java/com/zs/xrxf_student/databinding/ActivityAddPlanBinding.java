/*
 * Binds the views of the activity_add_plan layout to typed final fields. Callers either inflate
 * the layout or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * each of the thirteen required ids in a fixed order and builds the binding only when all of them
 * are found. Once built, every public field is non-null, and getRoot returns the root
 * LinearLayout.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityAddPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSeleKe;

  @NonNull
  public final LinearLayout llSeleTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLao;

  @NonNull
  public final RadioButton rbZi;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvZhi;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityAddPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSeleKe, @NonNull LinearLayout llSeleTime,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llType,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLao, @NonNull RadioButton rbZi,
      @NonNull TextView tvKe, @NonNull TextView tvTime, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.llEndTime = llEndTime;
    this.llSeleKe = llSeleKe;
    this.llSeleTime = llSeleTime;
    this.llStartTime = llStartTime;
    this.llType = llType;
    this.radioGroup = radioGroup;
    this.rbLao = rbLao;
    this.rbZi = rbZi;
    this.tvKe = tvKe;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view below instead, so a non-null parent still
    // supplies layout params without the view being attached twice.
    View root = inflater.inflate(R.layout.activity_add_plan, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlanBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the failure path after the block can name the
    // one that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path, and only a run where every
    // view is found reaches the return inside.
    missingId: {
      id = R.id.ll_end_time;
      // Lookups run in this fixed order, so the first absent id is the one reported. For example,
      // if both ll_type and tv_zhi are missing, the message names ll_type.
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_sele_ke;
      LinearLayout llSeleKe = rootView.findViewById(id);
      if (llSeleKe == null) {
        break missingId;
      }

      id = R.id.ll_sele_time;
      LinearLayout llSeleTime = rootView.findViewById(id);
      if (llSeleTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_lao;
      RadioButton rbLao = rootView.findViewById(id);
      if (rbLao == null) {
        break missingId;
      }

      id = R.id.rb_zi;
      RadioButton rbZi = rootView.findViewById(id);
      if (rbZi == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = rootView.findViewById(id);
      if (tvZhi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddPlanBinding((LinearLayout) rootView, llEndTime, llSeleKe, llSeleTime,
          llStartTime, llType, radioGroup, rbLao, rbZi, tvKe, tvTime, tvTimeEnd, tvTimeStart,
          tvZhi);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
