/*
 * Binds the activity_clock_in_ranking layout to an ImageView and a RecyclerView beneath a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up iv_back and then
 * recyclerView, and it constructs the binding only when both are found. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityClockInRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor is reachable only from bind, which has already rejected null views.
     */
    private ActivityClockInRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                          @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClockInRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockInRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root. The optional addView then
        // attaches it by hand, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_clock_in_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClockInRankingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point. The root is then cast to LinearLayout,
            // which throws ClassCastException if the layout's top view is of another type.
            return new ActivityClockInRankingBinding((LinearLayout) rootView, ivBack, recyclerView);
        }
        // If iv_back is missing, recyclerView is never looked up, and the message names iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
