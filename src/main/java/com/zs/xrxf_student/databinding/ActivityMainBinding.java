/*
 * Binds the activity_main layout, holding a content FrameLayout and five sets of LinearLayout,
 * ImageView and TextView, plus an rgTab container. The static inflate methods create the tree and
 * bind resolves each view once, in a fixed order. The first missing view stops binding with an
 * exception that names it. snackLayout is not a child: it is the root again, so two fields refer
 * to one object.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as snackLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivKa;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivShu;

  @NonNull
  public final ImageView ivXue;

  @NonNull
  public final LinearLayout llJian;

  @NonNull
  public final LinearLayout llKa;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llShu;

  @NonNull
  public final LinearLayout llXue;

  @NonNull
  public final LinearLayout rgTab;

  /**
   * Same object as rootView. bind assigns the cast root directly instead of searching for a child
   * with its own ID.
   */
  @NonNull
  public final LinearLayout snackLayout;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvKa;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvShu;

  @NonNull
  public final TextView tvXue;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivJian, @NonNull ImageView ivKa, @NonNull ImageView ivMy,
      @NonNull ImageView ivShu, @NonNull ImageView ivXue, @NonNull LinearLayout llJian,
      @NonNull LinearLayout llKa, @NonNull LinearLayout llMy, @NonNull LinearLayout llShu,
      @NonNull LinearLayout llXue, @NonNull LinearLayout rgTab, @NonNull LinearLayout snackLayout,
      @NonNull TextView tvJian, @NonNull TextView tvKa, @NonNull TextView tvMy,
      @NonNull TextView tvShu, @NonNull TextView tvXue) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivJian = ivJian;
    this.ivKa = ivKa;
    this.ivMy = ivMy;
    this.ivShu = ivShu;
    this.ivXue = ivXue;
    this.llJian = llJian;
    this.llKa = llKa;
    this.llMy = llMy;
    this.llShu = llShu;
    this.llXue = llXue;
    this.rgTab = rgTab;
    this.snackLayout = snackLayout;
    this.tvJian = tvJian;
    this.tvKa = tvKa;
    this.tvMy = tvMy;
    this.tvShu = tvShu;
    this.tvXue = tvXue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for that container without
    // adding it. The optional addView then attaches it exactly once. A true flag with a null
    // parent fails on addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null result breaks out with id set to
    // that view's ID, and only a full pass reaches the return.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_ka;
      ImageView ivKa = rootView.findViewById(id);
      if (ivKa == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_shu;
      ImageView ivShu = rootView.findViewById(id);
      if (ivShu == null) {
        break missingId;
      }

      id = R.id.iv_xue;
      ImageView ivXue = rootView.findViewById(id);
      if (ivXue == null) {
        break missingId;
      }

      id = R.id.ll_jian;
      LinearLayout llJian = rootView.findViewById(id);
      if (llJian == null) {
        break missingId;
      }

      id = R.id.ll_ka;
      LinearLayout llKa = rootView.findViewById(id);
      if (llKa == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_shu;
      LinearLayout llShu = rootView.findViewById(id);
      if (llShu == null) {
        break missingId;
      }

      id = R.id.ll_xue;
      LinearLayout llXue = rootView.findViewById(id);
      if (llXue == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      LinearLayout rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      // No search and no null check here. The root is cast, and a non-LinearLayout root throws
      // ClassCastException at this point. id still holds R.id.rg_tab, but that does no harm
      // because it is reassigned before the next possible break.
      LinearLayout snackLayout = (LinearLayout) rootView;

      id = R.id.tv_jian;
      TextView tvJian = rootView.findViewById(id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_ka;
      TextView tvKa = rootView.findViewById(id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_shu;
      TextView tvShu = rootView.findViewById(id);
      if (tvShu == null) {
        break missingId;
      }

      id = R.id.tv_xue;
      TextView tvXue = rootView.findViewById(id);
      if (tvXue == null) {
        break missingId;
      }

      // Passes rootView twice in effect, once as rootView and once as snackLayout. The
      // constructor's argument order must match its parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ActivityMainBinding((LinearLayout) rootView, flContent, ivJian, ivKa, ivMy, ivShu,
          ivXue, llJian, llKa, llMy, llShu, llXue, rgTab, snackLayout, tvJian, tvKa, tvMy, tvShu,
          tvXue);
    }
    // The resource name of the failed ID goes into the message. For example, a missing tv_my
    // reports the name of R.id.tv_my rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
