/*
 * Shows each ClickApplyList entry's duration in tv_length and its subject name in tv_ke, as plain
 * text with no formatting. Nothing else in the row changes per item.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.ClickApplyBean;

import java.util.List;

public class ClickApplyAdapter extends BaseQuickAdapter<ClickApplyBean.ClickApplyList, BaseViewHolder> {


    public ClickApplyAdapter(int layoutResId, @Nullable List<ClickApplyBean.ClickApplyList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClickApplyBean.ClickApplyList item) {
        helper.setText(R.id.tv_length, item.duration);
        helper.setText(R.id.tv_ke, item.subject_name);
    }
}
