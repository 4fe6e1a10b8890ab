/*
 * Shows a payment record row with an icon picked from its type text, plus the type itself, its
 * time and its amount.
 */
package com.zs.xrxf_student.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.bean.PaymentListBean;

import java.util.List;

public class PaymentListAdapter extends BaseQuickAdapter<PaymentListBean.PaymentListData, BaseViewHolder> {


    public PaymentListAdapter(int layoutResId, @Nullable List<PaymentListBean.PaymentListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentListBean.PaymentListData item) {
        ImageView imageView = helper.getView(R.id.iv_img);

        // Only an exact match with this label gets icon_ti_zfb. Any other type, including one with
        // small text differences, gets icon_ti_wx. A null type throws.
        if (item.type.equals("提现到支付宝")) {
            imageView.setImageResource(R.mipmap.icon_ti_zfb);
        } else {
            imageView.setImageResource(R.mipmap.icon_ti_wx);
        }
        helper.setText(R.id.tv_title, item.type);
        helper.setText(R.id.tv_time, item.create_at);
        helper.setText(R.id.tv_price, item.amount);
    }
}
