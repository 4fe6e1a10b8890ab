/*
 * Wraps the activity_collect_resources layout: an ImageView, two nested LinearLayouts and a
 * TextView, all under a LinearLayout root. Callers get an instance through inflate or bind. bind
 * finds iv_er, ll_er, ll_item and tv_save in that order, and it builds the instance only when none
 * of them is missing. If any is missing, it throws a NullPointerException naming the first absent
 * id.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityCollectResourcesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEr;

    @NonNull
    public final LinearLayout llEr;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvSave;

    /**
     * The constructor is private, so each instance holds views that bind has already confirmed.
     */
    private ActivityCollectResourcesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEr,
                                            @NonNull LinearLayout llEr, @NonNull LinearLayout llItem, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivEr = ivEr;
        this.llEr = llEr;
        this.llItem = llItem;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it is detached and its layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectResourcesBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params and
        // still return the root itself. attachToParent true needs a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.activity_collect_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectResourcesBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.iv_er;
            ImageView ivEr = rootView.findViewById(id);
            if (ivEr == null) {
                break missingId;
            }

            // ll_er and ll_item are LinearLayouts inside the root. findViewById searches all
            // descendants, so how deep they are nested does not matter.
            id = R.id.ll_er;
            LinearLayout llEr = rootView.findViewById(id);
            if (llEr == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The root cast comes last, so an unexpected root type surfaces as ClassCastException
            // only after every id has been found.
            return new ActivityCollectResourcesBinding((LinearLayout) rootView, ivEr, llEr, llItem,
                    tvSave);
        }
        // id still holds the failed lookup. For example, a layout lacking ll_item but having iv_er
        // and ll_er yields a message naming ll_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
