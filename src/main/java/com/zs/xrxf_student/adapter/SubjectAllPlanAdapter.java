/*
 * Binds each PlanListData to one row of the given layout: four texts are copied straight from the
 * item, two flags become 是 or 否, and tv_look is hidden unless is_submit_job is "1".
 */
package com.zs.xrxf_student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.PlanListBean;

import java.util.List;

/**
 * 科目全部计划: one row per plan day; tv_look shows only for a submitted homework.
 */
public class SubjectAllPlanAdapter extends BaseQuickAdapter<PlanListBean.PlanListData, BaseViewHolder> {

    public SubjectAllPlanAdapter(int layoutResId, List<PlanListBean.PlanListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.PlanListData item) {
        helper.setText(R.id.tv_ke, item.subject_name);
        helper.setText(R.id.tv_time, item.plan_time);
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_type, item.job_type);
        // Only the exact string "1" counts as yes, so null, "0" or any other value shows 否;
        // calling equals on the literal keeps a null field from throwing.
        helper.setText(R.id.tv_zuo, "1".equals(item.is_submit_job) ? "是" : "否");
        helper.setText(R.id.tv_jian, "1".equals(item.is_complete_examine) ? "是" : "否");
        helper.setGone(R.id.tv_look, !"1".equals(item.is_submit_job));
    }
}
