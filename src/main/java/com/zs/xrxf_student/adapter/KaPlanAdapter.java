/*
 * Fills a plan row with subject, content, job type and two yes/no flags. The refund line shows
 * only when the examination is complete.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.PlanListBean;

import java.util.List;

public class KaPlanAdapter extends BaseQuickAdapter<PlanListBean.PlanListData, BaseViewHolder> {


    public KaPlanAdapter(int layoutResId, @Nullable List<PlanListBean.PlanListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.PlanListData item) {
        helper.setText(R.id.tv_ke, item.subject_name);
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_type, item.job_type);
        // The refund row is hidden at the start of each bind so that a reused row does not keep
        // it.
        helper.setGone(R.id.ll_fan,true);
        if(item.is_submit_job.equals("1")){
            helper.setText(R.id.tv_zuo,"是");
        }else if(item.is_submit_job.equals("0")){
            helper.setText(R.id.tv_zuo,"否");
        }
        // "1" shows yes, reveals ll_fan and shows the refund, so refund_amount 20 gives "20元". "0"
        // shows no. A null flag throws.
        if(item.is_complete_examine.equals("1")){
            helper.setText(R.id.tv_jian,"是");
            helper.setGone(R.id.ll_fan,false);
            helper.setText(R.id.tv_money,item.refund_amount+"元");
        }else if(item.is_complete_examine.equals("0")){
            helper.setText(R.id.tv_jian,"否");
        }
    }
}
