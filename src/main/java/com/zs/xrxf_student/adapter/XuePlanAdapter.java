/*
 * Binds one study-plan item to a list row, setting the subject, content and job type text, the
 * submitted and checked flags, and a submit button whose label and visibility depend on those
 * flags and on whether the plan date is today.
 */
package com.zs.xrxf_student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.PlanListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 学习计划
 */
public class XuePlanAdapter extends BaseQuickAdapter<PlanListBean.PlanListData, BaseViewHolder> {

    public XuePlanAdapter(int layoutResId, List<PlanListBean.PlanListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.PlanListData item) {
        //当天日期
        Date d = new Date();


        // Today is formatted with a four-digit year and two-digit month and day. It is compared to
        // item.plan_time by plain string equality, so plan_time must use exactly this form to
        // match.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        String now = df.format(d);
        helper.setText(R.id.tv_ke, item.subject_name);
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_type, item.job_type);
        //未提交的作业只有计划当天可以提交
        helper.setGone(R.id.tv_submit, false);
        // is_submit_job must not be null, or equals throws. A value other than "1" or "0" leaves
        // the button visible with whatever text the recycled row held.
        if (item.is_submit_job.equals("1")) {
            helper.setText(R.id.tv_zuo, "是");
            helper.setText(R.id.tv_submit, "查看作业");
        }else if (item.is_submit_job.equals("0")){
            helper.setText(R.id.tv_zuo, "否");

            // An unsubmitted item shows the submit button only when the plan date is today. On any
            // other day the button is gone.
            if (now.equals(item.plan_time)) {
                helper.setGone(R.id.tv_submit, false);
            } else {
                helper.setGone(R.id.tv_submit, true);
            }
            helper.setText(R.id.tv_submit,"提交作业");
        }
        //老师已批改
        if (item.is_complete_examine.equals("1")) {
            // This check runs after the submit branch, so a checked item always reads "查看作业" even
            // when is_submit_job is "0". Visibility stays as the branch above set it.
            helper.setText(R.id.tv_jian, "是");
            helper.setText(R.id.tv_submit, "查看作业");
        } else {
            helper.setText(R.id.tv_jian, "否");
        }

    }


}
