/*
 * Binds each plan entry's user name, subject name and content as plain text into the tv_name,
 * tv_ke and tv_content views of a row, with no other per-item changes.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.PlanListBean;

import java.util.List;

public class XueOtherPlanAdapter extends BaseQuickAdapter<PlanListBean.PlanListData, BaseViewHolder> {


    public XueOtherPlanAdapter(int layoutResId, @Nullable List<PlanListBean.PlanListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.PlanListData item) {
        helper.setText(R.id.tv_name, item.user_name);
        helper.setText(R.id.tv_ke, item.subject_name);
        helper.setText(R.id.tv_content, item.content);
    }
}
