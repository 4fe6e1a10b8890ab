/*
 * Binds the activity_plan_details layout, resolving a RecyclerView and four text views into final
 * fields. The view tree is created by inflate or supplied to bind. bind searches for each view in
 * order and fails on the first one that is absent, so a returned instance always holds all five
 * views.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKe;

  private ActivityPlanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvKe) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvKe = tvKe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first search is for recyclerView. A null result at any step breaks out with id still set
    // to that view's ID.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      // All five views passed their null checks. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPlanDetailsBinding((LinearLayout) rootView, recyclerView, tvAll, tvCommit,
          tvContent, tvKe);
    }
    // The message uses the resource name of the missing ID, for example the name of R.id.tv_commit
    // if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
