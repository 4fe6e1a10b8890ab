/*
 * Binds the activity_check_ranking layout: a LinearLayout root with an ImageView, a RecyclerView
 * and two TextViews looked up by id. inflate creates the view tree and then delegates to bind.
 * bind checks iv_back, recyclerView, tv_ri and tv_zong in turn, and it returns a populated
 * instance or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityCheckRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvRi;

    @NonNull
    public final TextView tvZong;

    /**
     * All fields are final and set once here; bind is the only caller.
     */
    private ActivityCheckRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                        @NonNull RecyclerView recyclerView, @NonNull TextView tvRi, @NonNull TextView tvZong) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvRi = tvRi;
        this.tvZong = tvZong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so its own layout_ attributes are not applied
        // until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while still not attaching lets the inflater compute layout params for the
        // root. The return value stays the root view instead of the parent. A null parent combined
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_check_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckRankingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // This id is spelled exactly like the field, recyclerView, unlike the snake_case ids
            // around it.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_ri;
            TextView tvRi = rootView.findViewById(id);
            if (tvRi == null) {
                break missingId;
            }

            id = R.id.tv_zong;
            TextView tvZong = rootView.findViewById(id);
            if (tvZong == null) {
                break missingId;
            }

            // Only when all four lookups return non-null views is the root cast and the instance
            // built. A root that is not a LinearLayout throws ClassCastException here.
            return new ActivityCheckRankingBinding((LinearLayout) rootView, ivBack, recyclerView,
                    tvRi, tvZong);
        }
        // getResourceName turns the int id that was held at the break into its full resource name
        // for the message, such as package:id/tv_ri when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
