/*
 * Shows one record per row with its creation time, its subject, its total price with a currency
 * sign in front, and a payment-method label.
 */
package com.zs.xrxf_student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.ApplyListBean;

import java.util.List;

public class GameRecordAdapter extends BaseQuickAdapter<ApplyListBean.ApplyListData, BaseViewHolder> {


    public GameRecordAdapter(int layoutResId, @Nullable List<ApplyListBean.ApplyListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListBean.ApplyListData item) {
        helper.setText(R.id.tv_time, item.create_at);
        helper.setText(R.id.tv_ke, item.subject_name);
        // price_total 99 shows as ￥99.
        helper.setText(R.id.tv_price, "￥" + item.price_total);
        // pay_type 1 and 2 each select one of two payment labels. Any other value leaves
        // tv_pay_type as it was.
        if (item.pay_type == 1) {
            helper.setText(R.id.tv_pay_type, "微信支付");
        } else if (item.pay_type == 2) {
            helper.setText(R.id.tv_pay_type, "支付宝支付");

        }
    }
}
