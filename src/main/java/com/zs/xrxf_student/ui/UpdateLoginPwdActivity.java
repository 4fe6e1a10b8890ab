/*
 * Drives a screen that sets or changes the login password in one of two modes picked by the
 * integer "status" extra: with status 1 only the two password fields are used, otherwise the phone
 * and verification-code rows are also shown and must be filled. Text watchers keep a set of
 * boolean non-empty flags current and recolour the save button once every flag that mode needs is
 * true. The save click re-checks those flags and the length and match rules before asking the
 * presenter to verify. The presenter reports back through succVerifyPhone, which shows a
 * mode-specific toast and closes the screen.
 */
package com.zs.xrxf_student.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.databinding.ActivityUpdateLoginPwdBinding;
import com.zs.xrxf_student.mvp.presenter.UpdateLoginPwdPresenter;
import com.zs.xrxf_student.mvp.view.UpdateLoginPwdView;

public class UpdateLoginPwdActivity extends BaseActivity<UpdateLoginPwdPresenter> implements UpdateLoginPwdView {
    /**
     * Assigned in setView; initView dereferences it in every branch, so setView must have run
     * before initView.
     */
    ActivityUpdateLoginPwdBinding binding;
    /**
     * Read from the "status" extra and 0 when absent; only the value 1 selects the password-only
     * branch, and any other value takes the phone-and-code branch. succVerifyPhone reads it again
     * to pick its toast.
     */
    int status = 0;

    @Override
    protected UpdateLoginPwdPresenter initPresenter() {
        return new UpdateLoginPwdPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("登录密码", 0);
        status = getIntent().getIntExtra("status", 0);
        // In this branch phoneI and codeI are never updated and stay false, so the watchers here
        // test only the two password flags.
        if (status == 1) {
            binding.llPhone.setVisibility(View.GONE);
            binding.llCode.setVisibility(View.GONE);

            binding.tvSave.setText("设置密码");
            binding.etPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only emptiness is tracked; length is checked on save, so a single character
                    // already counts as filled.
                    if (!TextUtils.isEmpty(editable.toString())) {
                        pwdI = true;
                    } else {
                        pwdI = false;
                    }
                    // The button is only recoloured, not disabled, so the click handler below runs
                    // its own checks whatever colour it shows.
                    if (pwdI && pwdO) {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.reg_un));
                    }
                }
            });
            binding.etNextpwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        pwdO = true;
                    } else {
                        pwdO = false;
                    }
                    if (pwdI && pwdO) {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.reg_un));
                    }
                }
            });

            // Checks run in a fixed order and stop at the first failure, each with its own toast,
            // so the user sees one problem at a time.
            binding.tvSave.setOnClickListener(view -> {

                password = binding.etPwd.getText().toString();
                password_two = binding.etNextpwd.getText().toString();
                // The watchers fire on every edit, so the flags mirror the field contents and
                // testing them here serves as the emptiness check.
                if (!pwdI) {
                    toast("请输入密码");
                    return;
                }
                if (!pwdO) {
                    toast("请输入确认密码");
                    return;
                }

                // Bounds are inclusive: 6 or 18 characters pass, while "abc12" (5 characters) or a
                // 19-character entry is rejected.
                if (password.length() < 6 || password.length() > 18) {
                    toast("密码长度必须为6-18位，请重新输入");
                    return;
                }
                if (password_two.length() < 6 || password_two.length() > 18) {
                    toast("确认密码长度必须为6-18位，请重新输入");
                    return;
                }
                // Compared only after both lengths pass, so the mismatch message appears only for
                // two entries of valid length.
                if (!password.equals(password_two)) {
                    toast("两次输入的密码不一致");
                    return;
                }
                presenter.verifyPhone(password, password_two, phone, code);
            });
        } else {
            binding.llPhone.setVisibility(View.VISIBLE);
            binding.llCode.setVisibility(View.VISIBLE);
            // In this branch all four watchers share one four-flag condition, and each
            // re-evaluates it after updating its own flag, so the button turns active only when
            // the last empty field gets text.
            binding.etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        phoneI = true;
                    } else {
                        phoneI = false;
                    }
                    if (pwdI && pwdO && phoneI && codeI) {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.reg_un));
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
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        codeI = true;
                    } else {
                        codeI = false;
                    }
                    if (pwdI && pwdO && phoneI && codeI) {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.reg_un));
                    }
                }
            });
            // Sends a code to the typed number after a format check: it must start with "1" and be
            // exactly 11 characters, so "13800000000" passes while "23800000000" or a 10-digit
            // number is rejected.
            binding.cdBtn.setOnClickListener(view -> {
                phone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                    return;
                }
                if (!phone.startsWith("1") || phone.length() != 11) {
                    toast("请输入格式正确的手机号");
                    return;
                }
                // startCD runs right after the request is issued rather than on its reply;
                // succSendSms is empty, so nothing here waits for the send to succeed.
                presenter.sendSms(phone);
                binding.cdBtn.startCD();

            });
            // These password watchers differ from the status-1 ones only in also requiring phoneI
            // and codeI before applying the active colours.
            binding.etPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        pwdI = true;
                    } else {
                        pwdI = false;
                    }
                    if (pwdI && pwdO && phoneI && codeI) {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.reg_un));
                    }
                }
            });
            binding.etNextpwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        pwdO = true;
                    } else {
                        pwdO = false;
                    }
                    if (pwdI && pwdO && phoneI && codeI) {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvSave.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                        binding.tvSave.setTextColor(getResources().getColor(R.color.reg_un));
                    }
                }
            });

            // All four fields are read up front, so the phone and code sent are the ones present
            // at save time, not the ones from the last send-code click.
            binding.tvSave.setOnClickListener(view -> {
                phone = binding.etPhone.getText().toString();
                code = binding.etCode.getText().toString();
                password = binding.etPwd.getText().toString();
                password_two = binding.etNextpwd.getText().toString();
                if (!phoneI) {
                    toast("请输入手机号");
                    return;
                }
                // The format check is repeated because the number may have been edited after a
                // code was sent.
                if (!phone.startsWith("1") || phone.length() != 11) {
                    toast("请输入格式正确的手机号");
                    return;
                }
                // Only emptiness of the code is checked; whether it is correct is left to the
                // presenter call.
                if (!codeI) {
                    toast("请输入验证码");
                    return;
                }
                if (!pwdI) {
                    toast("请输入密码");
                    return;
                }
                if (!pwdO) {
                    toast("请输入确认密码");
                    return;
                }

                if (password.length() < 6 || password.length() > 18) {
                    toast("密码长度必须为6-18位，请重新输入");
                    return;
                }
                if (password_two.length() < 6 || password_two.length() > 18) {
                    toast("确认密码长度必须为6-18位，请重新输入");
                    return;
                }
                if (!password.equals(password_two)) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // Reached only when every check has passed; the presenter answers through
                // succVerifyPhone.
                presenter.verifyPhone(password, password_two, phone, code);


            });
        }


    }


    /**
     * Non-empty flags for etPwd, etNextpwd, etPhone and etCode. Only the text watchers write them,
     * and both the colour logic and the save handlers read them.
     */
    boolean pwdI = false;
    boolean pwdO = false;
    boolean phoneI = false;
    boolean codeI = false;
    /**
     * Filled from the edit texts inside the click handlers just before use; the cdBtn handler also
     * writes phone.
     */
    String phone;
    String code;
    String password;
    String password_two;

    @Override
    protected View setView() {
        binding = ActivityUpdateLoginPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The presenter calls this after a successful verification; the toast text depends on status,
     * and then the screen closes.
     */
    @Override
    public void succVerifyPhone() {
        if (status == 1) {
            toast("设置成功");
        } else {
            toast("修改成功");
        }
        finishActivity();
    }

    /**
     * Left empty because the countdown was already started in the send-code click handler, so
     * sending a code needs no follow-up here.
     */
    @Override
    public void succSendSms(SmsBean bean) {

    }
}
