/*
 * Binds the seven required views of activity_add_plan_day to final fields, including an EditText
 * and a radio group with two buttons. Both inflate overloads route through bind, which checks each
 * id in order and throws with the name of the first one that is missing. getRoot returns the root
 * LinearLayout.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityAddPlanDayBinding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLu;

  @NonNull
  public final RadioButton rbPai;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after all seven lookups have succeeded.
   */
  private ActivityAddPlanDayBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llType, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLu,
      @NonNull RadioButton rbPai, @NonNull TextView tvNext, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llType = llType;
    this.radioGroup = radioGroup;
    this.rbLu = rbLu;
    this.rbPai = rbPai;
    this.tvNext = tvNext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches manually, so the view is added to parent at
    // most once.
    View root = inflater.inflate(R.layout.activity_add_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlanDayBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed check skips the constructor and lands on the throw below, with id
    // still holding the failing lookup.
    missingId: {
      id = R.id.et_content;
      // et_content is checked first, so if it is absent it is reported even when later ids are
      // also absent.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.rb_lu;
      RadioButton rbLu = rootView.findViewById(id);
      if (rbLu == null) {
        break missingId;
      }

      id = R.id.rb_pai;
      RadioButton rbPai = rootView.findViewById(id);
      if (rbPai == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddPlanDayBinding((LinearLayout) rootView, etContent, llType, radioGroup,
          rbLu, rbPai, tvNext, tvTime);
    }
    // Turns the failing numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
