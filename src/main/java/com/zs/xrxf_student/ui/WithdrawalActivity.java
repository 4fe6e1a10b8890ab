/*
 * Requests a withdrawal from the member's balance to WeChat or Alipay, chosen by the intent extra
 * "type" ("wx" or "zfb"). The presenter's memberInfo result supplies the Alipay account, the real
 * name and the balance. A text watcher keeps the amount field a well-formed money string. The
 * confirm button sends the amount with type code "1" for WeChat and "2" otherwise. It stays
 * disabled until the presenter reports success or failure.
 */
package com.zs.xrxf_student.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.databinding.ActivityWithdrawalBinding;
import com.zs.xrxf_student.mvp.presenter.WithdrawalPresenter;
import com.zs.xrxf_student.mvp.view.WithdrawalView;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalView {

    ActivityWithdrawalBinding binding;

    /**
     * Balance text from the member info, written into the amount field by the fill-in taps.
     */
    String balance;

    String type;

    @Override
    protected WithdrawalPresenter initPresenter() {
        return new WithdrawalPresenter(getContext());
    }

    @Override
    protected void initView() {
        presenter.memberInfo();

        setTitleWithBack("提现", 0);

        type = getIntent().getStringExtra("type");
        // The Alipay row is hidden for "wx" and shown for "zfb".
        if (type.equals("wx")) {
            binding.llZfb.setVisibility(View.GONE);
        } else if (type.equals("zfb")) {
            binding.llZfb.setVisibility(View.VISIBLE);
        }

        binding.tvAll.setOnClickListener(v -> {
            binding.etPrice.setText(balance);
        });

        binding.etPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit label takes the main colour only while the field has text, and turns
                // grey when it is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvTi.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvTi.setTextColor(getResources().getColor(R.color.reg_un));
                } else {
                    binding.tvTi.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvTi.setTextColor(getResources().getColor(R.color.white));

                }
                // Cuts the amount to two decimals. For "12.345", 6 - 1 - 2 = 3 digits follow the
                // point, so it becomes "12.34". setText runs this watcher again, and the shorter
                // text passes the check.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.etPrice.setText(s);
                        binding.etPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.etPrice.setText(s);
                    binding.etPrice.setSelection(2);
                }
                // A leading zero may be followed only by a point: "05" and "00" are reset to "0",
                // while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etPrice.setText(s.subSequence(0, 1));
                        binding.etPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvZong.setOnClickListener(v -> {
            binding.etPrice.setText(balance);
        });

        binding.tvSure.setOnClickListener(v -> {
            // Disabled at once so further taps send nothing until an outcome arrives; an empty
            // field, succSubmitWithdrawal and errSubmitWithdrawal each enable it again.
            binding.tvSure.setEnabled(false);
            String etPrice = binding.etPrice.getText().toString();
            if (TextUtils.isEmpty(etPrice)) {
                toast("请输入提现金额");
                binding.tvSure.setEnabled(true);
            } else {
                // Any type other than "wx" is sent as "2".
                if (type.equals("wx")) {
                    presenter.submitWithdrawal("1", etPrice);
                } else {
                    presenter.submitWithdrawal("2", etPrice);
                }
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityWithdrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        binding.tvNumber.setText(bean.data.alipay_account);
        binding.tvName.setText(bean.data.true_name);
        // Kept as a string and copied into the amount field as it is.
        balance = bean.data.balance;
        binding.tvConst.setText(bean.data.balance);
    }

    @Override
    public void succSubmitWithdrawal() {
        binding.tvSure.setEnabled(true);
        toast("申请成功");
        finishActivity();
    }


    @Override
    public void errSubmitWithdrawal() {
        binding.tvSure.setEnabled(true);
    }
}
