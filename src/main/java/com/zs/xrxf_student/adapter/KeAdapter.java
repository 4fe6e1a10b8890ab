/*
 * Shows each school entry's name as a chip whose background and text colour follow its isSele
 * flag.
 */
package com.zs.xrxf_student.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.SchoolListBean;

import java.util.List;

public class KeAdapter extends BaseQuickAdapter<SchoolListBean.SchoolListData,BaseViewHolder> { public KeAdapter(int layoutResId, @Nullable List<SchoolListBean.SchoolListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.SchoolListData item) {
        helper.setText(R.id.tv_ke, item.name);
        TextView textView = helper.getView(R.id.tv_ke);
        // Both branches set the background and the colour, so a reused view never keeps another
        // item's selected look. Selected items use the a0e5c6 background and ke_sele colour;
        // others use f5f5f5 and reg_un.
        if(item.isSele){
            textView.setBackgroundResource(R.drawable.con_4dp_solid_a0e5c6);
            textView.setTextColor(getContext().getResources().getColor(R.color.ke_sele));
        }else{
            textView.setBackgroundResource(R.drawable.con_4dp_solid_f5f5f5);
            textView.setTextColor(getContext().getResources().getColor(R.color.reg_un));
        }
    }
}
