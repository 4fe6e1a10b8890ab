/*
 * 报名 screen for one plan, parsed from JSON in the extra "bean". Picking days in the dialog asks
 * the server for the total, and 提交 places the order with the days and the pay type. Only days,
 * payType and the views change; plan is read once in initView.
 */
package com.zs.xrxf_student.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.ApplyAmountBean;
import com.zs.xrxf_student.bean.ClickApplyBean;
import com.zs.xrxf_student.bean.PayOrderBean;
import com.zs.xrxf_student.databinding.ActivitySignUpBinding;
import com.zs.xrxf_student.mvp.presenter.SignUpPresenter;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.view.SignUpView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名: the plan in the extra "bean"; the user picks days of its time_info, the server gives the
 * total, and the order is placed with the chosen payment (1 WeChat, 2 Alipay, 3 balance).
 */
public class SignUpActivity extends BaseActivity<SignUpPresenter> implements SignUpView {
    ActivitySignUpBinding binding;
    /**
     * Must hold a time_info list before pickDays runs, since the dialog is built from it.
     */
    private ClickApplyBean.ClickApplyList plan;
    /**
     * Rebuilt in time_info order on each 确定, never in tap order.
     */
    private final List<String> days = new ArrayList<>();
    /**
     * Defaults to WeChat, and selectPay in initView draws the matching icon.
     */
    private String payType = "1";

    @Override
    protected SignUpPresenter initPresenter() {
        return new SignUpPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("报名", 0);
        // Parsed through MGson, so the plan's collection fields get the lenient collection
        // handling.
        plan = MGson.newGson().fromJson(getIntent().getStringExtra("bean"), ClickApplyBean.ClickApplyList.class);
        binding.tvKe.setText(plan.subject_name);
        binding.tvPrice.setText(plan.subject_apply_price + "元/天");
        binding.llTime.setOnClickListener(v -> pickDays());
        binding.llWx.setOnClickListener(v -> selectPay("1"));
        binding.llZfb.setOnClickListener(v -> selectPay("2"));
        binding.llYue.setOnClickListener(v -> selectPay("3"));
        selectPay(payType);
        binding.tvCommit.setOnClickListener(v -> {
            // No request is sent until at least one day is picked.
            if (days.isEmpty()) {
                toast("请选择报名日期");
            } else {
                // Days are sent as one comma-joined string; picking X and Y sends "X,Y".
                presenter.payOrder(plan.subject_id, TextUtils.join(",", days), payType);
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void pickDays() {
        String[] items = plan.time_info.toArray(new String[0]);
        boolean[] checked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            // Days already chosen start ticked, so reopening the dialog shows the current choice.
            checked[i] = days.contains(items[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle("选择报名日期")
                .setMultiChoiceItems(items, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    // On 确定 the list is replaced as a whole from the ticked items.
                    days.clear();
                    for (int i = 0; i < items.length; i++) {
                        if (checked[i]) {
                            days.add(items[i]);
                        }
                    }
                    binding.tvTime.setText(TextUtils.join(",", days));
                    // With nothing ticked the old total is cleared and no amount request is sent.
                    if (days.isEmpty()) {
                        binding.tvTotal.setText("");
                    } else {
                        // The reply sets tvTotal in succGetApplyAmount.
                        presenter.getApplyAmount(plan.subject_id, TextUtils.join(",", days));
                    }
                })
                .show();
    }

    private void selectPay(String type) {
        payType = type;
        // Exactly one of the three icons shows as selected, chosen by the codes "1", "2" and "3".
        binding.ivWx.setImageResource(type.equals("1") ? R.mipmap.icon_pay_sele : R.mipmap.icon_pay_un);
        binding.ivZfb.setImageResource(type.equals("2") ? R.mipmap.icon_pay_sele : R.mipmap.icon_pay_un);
        binding.ivYue.setImageResource(type.equals("3") ? R.mipmap.icon_pay_sele : R.mipmap.icon_pay_un);
    }

    @Override
    public void succGetApplyAmount(ApplyAmountBean bean) {
        // bean.data is shown exactly as the server sent it.
        binding.tvTotal.setText(bean.data);
    }

    @Override
    public void succPayOrder(PayOrderBean bean) {
        toast(bean.msg);
        // The screen closes only after the order call reports success; the server message is
        // toasted first.
        finishActivity();
    }
}
