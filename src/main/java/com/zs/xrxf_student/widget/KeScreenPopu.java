/*
 * Shows the subjects in a four-column grid inside a partial-shadow popup and keeps the choice in
 * the isSele flag of each item of the shared list, which the adapter draws from. Item taps move
 * the flag, reset clears every flag and calls onResetClick, and sure reports the marked item; both
 * buttons then dismiss. The caller's list objects are changed in place, so a popup reopened over
 * the same list shows the last choice.
 */
package com.zs.xrxf_student.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.KeAdapter;
import com.zs.xrxf_student.bean.SchoolListBean;
import com.zs.xrxf_student.databinding.ItemKeSeleBinding;

import java.util.List;

/**
 * 科目筛选: a drop-down of subject chips; one chip is picked, "sure" reports it and "reset"
 * clears the filter.
 */
public class KeScreenPopu extends PartShadowPopupView {
    private final List<SchoolListBean.SchoolListData> list;
    private final OnSureClickListener listener;

    public KeScreenPopu(@NonNull Context context, List<SchoolListBean.SchoolListData> list, OnSureClickListener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_ke_sele;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ItemKeSeleBinding binding = ItemKeSeleBinding.bind(getChildAt(0));
        KeAdapter adapter = new KeAdapter(R.layout.item_ke, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Marks only the tapped position, so after any tap at most one subject is chosen;
            // tapping position 2 clears 0, 1 and 3.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSele = i == position;
            }
            adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(adapter);
        binding.tvReset.setOnClickListener(v -> {
            for (SchoolListBean.SchoolListData data : list) {
                data.isSele = false;
            }
            adapter.notifyDataSetChanged();
            listener.onResetClick();
            dismiss();
        });
        binding.tvSure.setOnClickListener(v -> {
            // Calls onSureClick once per marked item; with nothing marked it only dismisses.
            for (SchoolListBean.SchoolListData data : list) {
                if (data.isSele) {
                    listener.onSureClick(data);
                }
            }
            dismiss();
        });
    }

    public interface OnSureClickListener {
        void onSureClick(SchoolListBean.SchoolListData data);

        void onResetClick();
    }
}
