/*
 * Shows the wallet balance and one record list that switches between a payment tab and a
 * withdrawal tab, plus a bottom dialog for choosing where to withdraw. The presenter fetches data
 * and answers through getMemberInfo, getPaymentList and getWithdrawalList. The selected tab is
 * tracked only by which underline view, vPay or vTi, is visible. The click handlers and onResume
 * therefore pair that visibility with the matching request. isTi is set from the returned balance
 * and decides whether the withdrawal button opens the dialog or shows a toast.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.adapter.PaymentListAdapter;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.PaymentListBean;
import com.zs.xrxf_student.databinding.ActivityMyWalletBinding;
import com.zs.xrxf_student.mvp.presenter.MyWalletPresenter;
import com.zs.xrxf_student.mvp.view.MyWalletView;
import com.zs.xrxf_student.utils.ScreenUtils;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletView {
    ActivityMyWalletBinding binding;
    /**
     * page is set back to 1 before every request here, so only the first page of page_size (10)
     * records is ever asked for.
     */
    int page = 1;
    int page_size = 10;
    /**
     * isTi starts true, so tapping the withdrawal button before getMemberInfo returns still opens
     * the dialog.
     */
    boolean isTi = true;

    @Override
    protected MyWalletPresenter initPresenter() {
        return new MyWalletPresenter(getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance and list are fetched again on every resume, which includes coming back from
        // WithdrawalActivity.
        presenter.memberInfo();//用户信息
        page = 1;
        // Reloads the records of the tab that is selected.
        if (binding.vPay.getVisibility() == View.VISIBLE) {
            presenter.paymentList(page, page_size);
        } else {
            presenter.withdrawalList(page, page_size);
        }
    }

    @Override
    protected void initView() {
        setTitleWithBack("我的钱包", 0);


        // Each tab handler bolds its own label, shows its underline and hides the other one, which
        // is the visibility onResume later reads.
        binding.llTi.setOnClickListener(view -> {
            binding.tvTi.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.vTi.setVisibility(View.VISIBLE);
            binding.tvPay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.vPay.setVisibility(View.INVISIBLE);
            page = 1;
            presenter.withdrawalList(page, page_size);
        });

        binding.llZhi.setOnClickListener(view -> {
            binding.tvPay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.vPay.setVisibility(View.VISIBLE);
            binding.tvTi.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.vTi.setVisibility(View.INVISIBLE);
            page = 1;
            presenter.paymentList(page, page_size);
        });

        //提现
        binding.tvTiTop.setOnClickListener(view -> {
            // The dialog spans the screen width and slides in from the bottom; each channel option
            // starts WithdrawalActivity and then dismisses the dialog.
            if (isTi) {
                new BaseDialog.Builder(getContext())
                        .setContentView(R.layout.dialog_withdrawal)
                        .setWidth(ScreenUtils.getScreenWidth(getContext()))
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .setGravity(Gravity.BOTTOM)
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.ll_wechat, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                Intent intent = new Intent(getContext(), WithdrawalActivity.class);
                                // The "type" extra tells WithdrawalActivity which option was
                                // chosen: "wx" here, "zfb" for the ll_alipay option.
                                intent.putExtra("type", "wx");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.ll_alipay, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                Intent intent = new Intent(getContext(), WithdrawalActivity.class);
                                intent.putExtra("type", "zfb");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                toast("暂无金额可提现");
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getPaymentList(PaymentListBean bean) {
        // Both list callbacks build the same adapter and replace the RecyclerView's contents
        // instead of appending, so one list view serves both tabs.
        PaymentListAdapter adapter = new PaymentListAdapter(R.layout.item_my_wallet, bean.data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void getWithdrawalList(PaymentListBean bean) {
        PaymentListAdapter adapter = new PaymentListAdapter(R.layout.item_my_wallet, bean.data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // Only the exact string "0.00" disables withdrawal; for example, "0" or "0.0" would leave
        // isTi true.
        if (bean.data.balance.equals("0.00")) {
            binding.tvTiTop.setBackgroundResource(R.drawable.con_16dp_solid_eee);
            binding.tvTiTop.setTextColor(Color.parseColor("#B5B5B5"));
            // The button is greyed here and isTi is cleared, so a later tap shows the no-balance
            // toast instead of the dialog.
            isTi = false;
        } else {
            isTi = true;
        }
        binding.tvMoney.setText(bean.data.balance);
    }
}
