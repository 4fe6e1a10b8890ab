/*
 * Wraps the item_image layout, whose root view is itself an ImageView. The root is exposed both
 * through getRoot and as ivThumb, which are the same object. bind performs no id lookups, so this
 * binding has no missing-view error; the only checks are the non-null root and the cast.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

import java.util.Objects;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivThumb;

  private ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently and leave both fields null, so the null check makes
    // the failure happen here, with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // This throws ClassCastException when the root is any view other than an ImageView.
    ImageView iv_thumb = (ImageView) rootView;

    return new ItemImageBinding((ImageView) rootView, iv_thumb);
  }
}
