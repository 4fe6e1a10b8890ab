/*
 * Lets the user bind or change an Alipay account using a phone number and an SMS code. initView
 * reads status, account and name from the launching Intent and sets the submit button's label from
 * status. The countdown button checks the phone and asks the presenter to send an SMS. Two text
 * watchers keep phone, code and their flags current and restyle the submit button. The submit
 * click checks everything again and then calls updateAlipayAccount; on success
 * succUpdateAlipayAccount shows a toast and closes the screen.
 */
package com.zs.xrxf_student.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.databinding.ActivityBindingCodeBinding;
import com.zs.xrxf_student.mvp.presenter.BindingCodePresenter;
import com.zs.xrxf_student.mvp.view.BindingCodeView;

public class BindingCodeActivity extends BaseActivity<BindingCodePresenter> implements BindingCodeView {

    ActivityBindingCodeBinding binding;
    /**
     * initView replaces this default with the Intent extra. "1" picks the bind wording for the
     * button and the success toast; any other value picks the change wording.
     */
    String status = "1";
    String alipay_account, true_name;

    @Override
    protected BindingCodePresenter initPresenter() {
        return new BindingCodePresenter(getContext());
    }

    @Override
    protected View setView() {
        binding = ActivityBindingCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitleWithBack("支付宝绑定", 0);
        status = getIntent().getStringExtra("status");
        alipay_account = getIntent().getStringExtra("phone");
        true_name = getIntent().getStringExtra("name");
        if (status.equals("1")) {
            binding.tvNext.setText("绑定");
        } else {
            binding.tvNext.setText("修改");
        }
        // The field is read directly, so the check sees its current text. Only a non-empty value
        // of 11 characters that starts with "1", such as "13800000000", reaches sendSms.
        // "1380000000" has ten characters and is rejected. The countdown starts as soon as the
        // request is sent, not when the reply arrives.
        binding.cdBtn.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            //判断手机号格式是否正确
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
                return;
            }
            if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            presenter.sendSms(phone);
            binding.cdBtn.startCD();
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                if (TextUtils.isEmpty(phone)) {
                    phoneI = false;
                    binding.cdBtn.setVisibility(View.GONE);
                } else {
                    phoneI = true;
                    binding.cdBtn.setVisibility(View.VISIBLE);
                }
                // The highlighted style appears only when both fields are non-empty. It is only a
                // visual cue; clicks are not blocked, and the submit handler does its own checks.
                if (phoneI && codeI) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text of etName is stored as code, and whether it is empty sets codeI. So
                // this field supplies the last argument to updateAlipayAccount.
                code = s.toString();
                if (TextUtils.isEmpty(code)) {
                    codeI = false;
                } else {
                    codeI = true;
                }
                if (phoneI && codeI) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });
        binding.tvNext.setOnClickListener(v -> {
            // phoneI only means the field is non-empty, so the format check runs again here. The
            // checks run in order, and only the first failing rule shows a toast.
            if (!phoneI) {
                toast("请输入手机号");
                return;
            }
            if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            if (!codeI) {
                toast("请输入验证码");
                return;
            }
            presenter.updateAlipayAccount(alipay_account, true_name, phone, code);
        });
    }

    @Override
    public void succSendSms(SmsBean bean) {

    }

    @Override
    public void succUpdateAlipayAccount() {
        if (status.equals("1")) {
            toast("绑定成功");
        } else {
            toast("修改成功");
        }
        // Result code 2021 tells the caller that the update succeeded; no data Intent is attached.
        setResult(2021);
        finishActivity();
    }

    /**
     * These are shared by the watchers and the click handlers. phone and code stay null and both
     * flags stay false until the user types.
     */
    String phone;
    String code;
    boolean phoneI = false;
    boolean codeI = false;
}
