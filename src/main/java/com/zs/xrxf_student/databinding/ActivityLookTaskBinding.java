/*
 * Binds the activity_look_task layout, resolving an empty-state container, two RecyclerViews and
 * two text views into final fields in one pass. Callers either inflate through this class or pass
 * an existing tree to bind. bind looks up all five views and fails on the first one that is
 * missing.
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

public final class ActivityLookTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKe;

  private ActivityLookTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCheck,
      @NonNull TextView tvContent, @NonNull TextView tvKe) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewCheck = recyclerViewCheck;
    this.tvContent = tvContent;
    this.tvKe = tvKe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand: false is always passed to the inflater, and the root is
    // added to parent only afterwards. That keeps bind working on the root itself rather than on
    // the parent.
    View root = inflater.inflate(R.layout.activity_look_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookTaskBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below. Because id is set before each
    // search, it still holds the ID that failed. For example, if tv_content is absent, id equals
    // R.id.tv_content at the throw.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_check;
      RecyclerView recyclerViewCheck = rootView.findViewById(id);
      if (recyclerViewCheck == null) {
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

      // Every local here was checked for null above, so each @NonNull field is backed by a real
      // view.
      return new ActivityLookTaskBinding((LinearLayout) rootView, llEmpty, recyclerView,
          recyclerViewCheck, tvContent, tvKe);
    }
    // getResourceName turns the integer ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
