/*
 * Binds the registration-completion layout to an object holding its LinearLayout root, four
 * LinearLayout rows and seven TextViews. Inflate creates the view tree and always hands it to
 * bind. Bind resolves the eleven ids one after another and either returns a fully populated
 * instance or throws on the first id it cannot find. Each field is fixed at construction and
 * points into the same tree that getRoot returns.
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

public final class ActivityRegisterComplteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSsq;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSsq;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ActivityRegisterComplteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBan, @NonNull LinearLayout llNian, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llSsq, @NonNull TextView tvA, @NonNull TextView tvBan,
      @NonNull TextView tvNext, @NonNull TextView tvNian, @NonNull TextView tvRegister,
      @NonNull TextView tvSchool, @NonNull TextView tvSsq) {
    this.rootView = rootView;
    this.llBan = llBan;
    this.llNian = llNian;
    this.llSchool = llSchool;
    this.llSsq = llSsq;
    this.tvA = tvA;
    this.tvBan = tvBan;
    this.tvNext = tvNext;
    this.tvNian = tvNian;
    this.tvRegister = tvRegister;
    this.tvSchool = tvSchool;
    this.tvSsq = tvSsq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterComplteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterComplteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, because false is passed here. When
    // attachToParent is true, the explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register_complte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterComplteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this order, so the check order, not the layout order, decides which
      // missing id gets reported.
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

      id = R.id.ll_ssq;
      LinearLayout llSsq = rootView.findViewById(id);
      if (llSsq == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      // tv_next and tv_register are the same R.id constants the register screen uses. They only
      // resolve to views inside this rootView, so sharing an id between layouts does not mix them
      // up.
      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_ssq;
      TextView tvSsq = rootView.findViewById(id);
      if (tvSsq == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the bound root to be a
      // LinearLayout.
      return new ActivityRegisterComplteBinding((LinearLayout) rootView, llBan, llNian, llSchool,
          llSsq, tvA, tvBan, tvNext, tvNian, tvRegister, tvSchool, tvSsq);
    }
    // For example, if ll_ban, ll_nian and ll_school are found but ll_ssq is not, id equals
    // R.id.ll_ssq and none of the seven TextViews is looked up before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
