/*
 * Renders message rows in one of four layouts, picked by the type set through setType, which
 * applies to every row at once. Types 1 and 4 show a text message. Types 2 and 3 show an amount
 * block with a date, and type 3 adds a success time and a withdrawal method.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.NewListBean;

import java.util.List;

public class NewListAdapter extends BaseQuickAdapter<NewListBean.NewListData, BaseViewHolder> {
    /**
     * Defaults to 0, which matches no case, so until setType is called only tv_time is filled.
     */
    int type;

    /**
     * Only stores the value; rows already bound keep their look until they are bound again.
     */
    public void setType(int type){
        this.type = type;

    }
    public NewListAdapter(int layoutResId, @Nullable List<NewListBean.NewListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewListBean.NewListData item) {
        helper.setText(R.id.tv_time,item.residue_time);
        // Types 1 and 4 hide ll_23 and show tv_content; types 2 and 3 do the reverse. The titles
        // are: 1 plan reminder, 4 plan completed, 2 income reminder, 3 withdrawal succeeded.
        switch (type){
            case 1:
            case 4:
                helper.setGone(R.id.ll_23,true);
                helper.setGone(R.id.tv_content,false);
                helper.setText(R.id.tv_content,item.content);
                 if(type == 1){
                     helper.setText(R.id.tv_title,"计划提醒");
                 }else if(type == 4){
                     helper.setText(R.id.tv_title,"计划完成");
                 }
                break;
            case 2:
            case 3:
                helper.setGone(R.id.ll_23,false);
                helper.setGone(R.id.tv_content,true);
                helper.setText(R.id.tv_ru,item.create_at);
                helper.setText(R.id.tv_price,item.amount);
                if(type == 2){
                    helper.setText(R.id.tv_title,"入账提醒");
                    helper.setGone(R.id.ll_dao,true);
                    helper.setGone(R.id.ll_type,true);
                }else if(type == 3){
                    helper.setText(R.id.tv_title,"提现成功");
                    helper.setGone(R.id.ll_dao,false);
                    helper.setGone(R.id.ll_type,false);

                    helper.setText(R.id.tv_dao,item.success_time);
                    // "1" picks one withdrawal label. Any other non-null value picks the other,
                    // and a null value throws.
                    if(item.withdrawal_type.equals("1")){
                        helper.setText(R.id.tv_type,"微信提现");

                    }else{
                        helper.setText(R.id.tv_type,"支付宝提现");

                    }
                }
                break;
        }
    }
}
