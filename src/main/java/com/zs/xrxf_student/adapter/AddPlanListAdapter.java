/*
 * Fills each plan row with its time, its content and a type label taken from job_type.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.TeacherPlanBean;

import java.util.List;

public class AddPlanListAdapter extends BaseQuickAdapter<TeacherPlanBean.planListBean, BaseViewHolder> { public AddPlanListAdapter(int layoutResId, @Nullable List<TeacherPlanBean.planListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherPlanBean.planListBean item) {
        helper.setText(R.id.tv_time,item.plan_time);
        // job_type "1" shows the take-photo label and "2" the recording label. Any other value
        // leaves tv_type untouched, and a null job_type throws here.
        if(item.job_type.equals("1")){
            helper.setText(R.id.tv_type,"拍照");
        }else if(item.job_type.equals("2")){
            helper.setText(R.id.tv_type,"录音");
        }
        helper.setText(R.id.tv_content,item.content);

    }
}
