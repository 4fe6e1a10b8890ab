/*
 * Changes the member's phone number using an SMS code. Two text watchers store phone and code and
 * their non-empty flags, and restyle the tvYan submit button when both are filled. The countdown
 * button checks the typed phone and asks the presenter to send an SMS. tvYan checks the phone
 * format and the code, then calls editMemberInfo with "3", two empty strings, the phone and the
 * code. On success the screen shows a toast, returns result code 2022 and finishes.
 */
package com.zs.xrxf_student.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.databinding.ActivityBindingNewPhoneBinding;
import com.zs.xrxf_student.mvp.presenter.BindingNewPhonePresenter;
import com.zs.xrxf_student.mvp.view.BindingNewPhoneView;

public class BindingNewPhoneActivity extends BaseActivity<BindingNewPhonePresenter> implements BindingNewPhoneView {

    ActivityBindingNewPhoneBinding binding;

    @Override
    protected BindingNewPhonePresenter initPresenter() {
        return new BindingNewPhonePresenter(getContext());
    }

    @Override
    protected View setView() {
        binding = ActivityBindingNewPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitleWithBack("修改手机号", 0);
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
                if (!TextUtils.isEmpty(phone)) {
                    phoneI = true;
                } else {
                    phoneI = false;
                }
                // Only the style changes here. tvYan stays clickable and runs its own checks.
                if (phoneI && codeI) {
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString();
                if (!TextUtils.isEmpty(code)) {
                    codeI = true;
                } else {
                    codeI = false;
                }
                if (phoneI && codeI) {
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });
        binding.cdBtn.setOnClickListener(v -> {
            // The field is read again so the check uses its current text. For example,
            // "13800000000" passes, but a value that doesn't start with "1" or isn't 11 characters
            // long stops before sendSms and startCD.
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
        binding.tvYan.setOnClickListener(v -> {
            //判断手机号格式是否正确
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
                return;
            }
            if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            presenter.editMemberInfo("3", "", "", phone, code);
        });
    }

    @Override
    public void succSendSms(SmsBean bean) {

    }

    @Override
    public void succEditMemberInfo() {
        toast("修改成功");
        // The caller gets code 2022 together with the same Intent it used to launch this screen.
        setResult(2022, getIntent());
        finishActivity();
    }

    /**
     * These start as null and false, so submitting before any typing stops at the first check.
     */
    String phone;
    String code;
    boolean phoneI = false;
    boolean codeI = false;
}
