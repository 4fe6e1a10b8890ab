/*
 * Wraps the activity_check_task layout: one RecyclerView and four TextViews, all found by id under
 * a LinearLayout root. Both inflate overloads delegate to bind after inflating. bind resolves
 * recyclerView, tv_buhe, tv_content, tv_he and tv_ke in that order and constructs the object only
 * if all five are present. Otherwise it throws a NullPointerException that carries the first
 * missing id's resource name.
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

public final class ActivityCheckTaskBinding implements ViewBinding {
    /**
     * The root is exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBuhe;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHe;

    @NonNull
    public final TextView tvKe;

    /**
     * The constructor is private and receives only views that bind has already confirmed, so the
     * five public fields are never null.
     */
    private ActivityCheckTaskBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView recyclerView, @NonNull TextView tvBuhe, @NonNull TextView tvContent,
                                     @NonNull TextView tvHe, @NonNull TextView tvKe) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvBuhe = tvBuhe;
        this.tvContent = tvContent;
        this.tvHe = tvHe;
        this.tvKe = tvKe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as calling the three-argument overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater hands back the layout root. If
        // attaching is asked for, the root is added to parent afterwards. Because addView is
        // called directly, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_check_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckTaskBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id held in "id".
        int id;
        missingId:
        {
            // findViewById walks the whole subtree of rootView, so each id may sit at any depth.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_buhe;
            TextView tvBuhe = rootView.findViewById(id);
            if (tvBuhe == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_he;
            TextView tvHe = rootView.findViewById(id);
            if (tvHe == null) {
                break missingId;
            }

            id = R.id.tv_ke;
            TextView tvKe = rootView.findViewById(id);
            if (tvKe == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all five views are found. A root of a
            // different type raises ClassCastException at this point.
            return new ActivityCheckTaskBinding((LinearLayout) rootView, recyclerView, tvBuhe,
                    tvContent, tvHe, tvKe);
        }
        // The reported id is whichever check failed first. For example, with both tv_he and tv_ke
        // missing, the message names tv_he, because tv_he is checked before tv_ke.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
