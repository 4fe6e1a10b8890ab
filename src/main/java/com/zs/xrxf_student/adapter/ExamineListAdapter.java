/*
 * Binds each examine entry's name, status and creation time as plain text into the tv_school,
 * tv_result and tv_time views of one row.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.LookJobBean;

import java.util.List;

public class ExamineListAdapter extends BaseQuickAdapter<LookJobBean.examineListBean, BaseViewHolder> { public ExamineListAdapter(int layoutResId, @Nullable List<LookJobBean.examineListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookJobBean.examineListBean item) {
        helper.setText(R.id.tv_school,item.name);
        // status is shown as received, with no mapping to a label.
        helper.setText(R.id.tv_result,item.status);
        helper.setText(R.id.tv_time,item.create_at);
    }
}
