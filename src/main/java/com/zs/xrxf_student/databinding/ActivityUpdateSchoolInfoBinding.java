/*
 * Maps the activity_update_school_info layout onto seven typed fields: three LinearLayout rows and
 * four TextViews. inflate builds the layout and hands its root to bind, which looks the ids up one
 * by one and builds the instance only if none is missing. A missing view stops binding at once
 * with a NullPointerException naming its id, so bind never returns a half-filled object.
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

public final class ActivityUpdateSchoolInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchool;

  /**
   * Private; the only caller is bind, which passes views already checked for null.
   */
  private ActivityUpdateSchoolInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBan, @NonNull LinearLayout llNian, @NonNull LinearLayout llSchool,
      @NonNull TextView tvBan, @NonNull TextView tvNian, @NonNull TextView tvSave,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.llBan = llBan;
    this.llNian = llNian;
    this.llSchool = llSchool;
    this.tvBan = tvBan;
    this.tvNian = tvNian;
    this.tvSave = tvSave;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_school_info, parent, false);
    // Attaching is done here rather than by the inflater so that root stays the inflated layout,
    // which bind expects; a null parent at this point throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSchoolInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The rows are looked up before the text views, so when a row and a text view are both
      // missing, the row's id is reported.
      id = R.id.ll_ban;
      LinearLayout llBan = rootView.findViewById(id);
      if (llBan == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new ActivityUpdateSchoolInfoBinding((LinearLayout) rootView, llBan, llNian, llSchool,
          tvBan, tvNian, tvSave, tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
