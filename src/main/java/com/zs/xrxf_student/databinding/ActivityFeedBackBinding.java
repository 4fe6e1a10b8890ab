/*
 * Wraps the activity_feed_back layout: two EditTexts, a RecyclerView and a TextView, all found by
 * id under a LinearLayout root. inflate builds the view tree and passes it on to bind. bind checks
 * et_suggestions, recyclerView, tv_commit and tv_questions in that order, and it builds the
 * binding only if all four are found. It throws a NullPointerException naming the first id that is
 * missing.
 */
package com.zs.xrxf_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xrxf_student.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSuggestions;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCommit;

    /**
     * This field is declared as an EditText despite its tv prefix, and bind assigns the lookup to
     * that type.
     */
    @NonNull
    public final EditText tvQuestions;

    /**
     * The constructor is private, so it is called only from bind with views already checked for
     * null.
     */
    private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
                                    @NonNull EditText etSuggestions, @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit,
                                    @NonNull EditText tvQuestions) {
        this.rootView = rootView;
        this.etSuggestions = etSuggestions;
        this.recyclerView = recyclerView;
        this.tvCommit = tvCommit;
        this.tvQuestions = tvQuestions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the root view and not the parent,
        // while parent still supplies layout params. If attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            id = R.id.et_suggestions;
            EditText etSuggestions = rootView.findViewById(id);
            if (etSuggestions == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_questions;
            // The generic findViewById casts its result to EditText on assignment, so a view with
            // id tv_questions that is not an EditText throws ClassCastException rather than being
            // reported as missing.
            EditText tvQuestions = rootView.findViewById(id);
            if (tvQuestions == null) {
                break missingId;
            }

            // Reached only when all four views exist. A root that is not a LinearLayout then
            // throws ClassCastException.
            return new ActivityFeedBackBinding((LinearLayout) rootView, etSuggestions, recyclerView,
                    tvCommit, tvQuestions);
        }
        // Because of the check order, a layout missing both tv_commit and tv_questions reports
        // tv_commit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
