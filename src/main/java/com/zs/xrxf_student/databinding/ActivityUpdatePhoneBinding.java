/*
 * Binds the activity_update_phone layout's countdown button, code field and two text views to
 * fields of one object. inflate builds the layout and passes its root to bind. bind finds the four
 * ids in order and returns the object, or throws naming the first id it could not find.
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
import com.zs.xrxf_student.widget.CountDownButton;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPhoneYuan;

  @NonNull
  public final TextView tvYan;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton cdBtn, @NonNull EditText etCode, @NonNull TextView tvPhoneYuan,
      @NonNull TextView tvYan) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.etCode = etCode;
    this.tvPhoneYuan = tvPhoneYuan;
    this.tvYan = tvYan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      // Adding here, instead of letting the inflater attach, keeps root as the inflated layout's
      // root, so bind searches the right tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // If only tv_phone_yuan and tv_yan are missing, id stops at tv_phone_yuan and the message
      // names that one.
      id = R.id.tv_phone_yuan;
      TextView tvPhoneYuan = rootView.findViewById(id);
      if (tvPhoneYuan == null) {
        break missingId;
      }

      id = R.id.tv_yan;
      TextView tvYan = rootView.findViewById(id);
      if (tvYan == null) {
        break missingId;
      }

      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, cdBtn, etCode, tvPhoneYuan,
          tvYan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
