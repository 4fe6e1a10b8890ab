/*
 * Binds the activity_game_record layout to a LinearLayout, a RecyclerView and a TextView beneath
 * its LinearLayout root. Both inflate overloads delegate to bind. bind looks up ll_empty,
 * recyclerView and tv_go_game in turn, and it creates the instance only when all three are
 * present. When one is absent, it throws a NullPointerException that names that id.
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

public final class ActivityGameRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGoGame;

    /**
     * The constructor is private; bind is its only caller, and it passes only views it has found.
     */
    private ActivityGameRecordBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
                                      @NonNull TextView tvGoGame) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.tvGoGame = tvGoGame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the root itself. Attaching is then done
        // by hand with addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_game_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameRecordBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.ll_empty;
            // ll_empty is itself a LinearLayout, found anywhere under rootView, because
            // findViewById searches the whole subtree.
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_go_game;
            TextView tvGoGame = rootView.findViewById(id);
            if (tvGoGame == null) {
                break missingId;
            }

            // The cast of rootView happens only after all three lookups succeed. A root of another
            // type throws ClassCastException here.
            return new ActivityGameRecordBinding((LinearLayout) rootView, llEmpty, recyclerView,
                    tvGoGame);
        }
        // getResourceName expands the int held in id into a name such as package:id/ll_empty. That
        // is the id reported when ll_empty is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
