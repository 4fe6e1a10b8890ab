/*
 * Verifies the account's current phone number before it is changed. The number arrives in the
 * "phone" extra and is only displayed, a code is sent to it, and a non-empty code enables the
 * verify button. Once the presenter confirms the code, succVerifyPhone opens
 * BindingNewPhoneActivity for a result, and any result it returns closes this screen too.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.databinding.ActivityUpdatePhoneBinding;
import com.zs.xrxf_student.mvp.presenter.UpdatePhonePresenter;
import com.zs.xrxf_student.mvp.view.UpdatePhoneView;

public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter> implements UpdatePhoneView {
    ActivityUpdatePhoneBinding binding;

    @Override
    protected UpdatePhonePresenter initPresenter() {
        return new UpdatePhonePresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("修改手机号", 0);
        phone = getIntent().getStringExtra("phone");
        binding.tvPhoneYuan.setText(phone);
        // The number is not typed on this screen, so these checks apply to the intent extra: a
        // missing or malformed value shows a toast and no code is sent.
        binding.cdBtn.setOnClickListener(view -> {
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
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // codeI and the tvYan colours change together, so the button looks active exactly
                // when a click will submit.
                if (TextUtils.isEmpty(editable.toString())) {
                    codeI = false;
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.reg_un));
                } else {
                    codeI = true;
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // A click while the code field is empty does nothing and shows no message.
        binding.tvYan.setOnClickListener(view -> {
            if (codeI) {
                String code = binding.etCode.getText().toString();
                presenter.verifyPhone(phone, code);
            }
        });
    }

    String phone;

    @Override
    protected View setView() {
        binding = ActivityUpdatePhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succSendSms(SmsBean bean) {

    }

    @Override
    public void succVerifyPhone() {
        toast("验证成功");
        // The request code 2021 is not checked when the result comes back.
        startActivityForResult(new Intent(getContext(), BindingNewPhoneActivity.class), 2021);

    }

    boolean codeI = false;

    /**
     * Closes on any return from the next screen, whatever the request or result code, including a
     * cancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finishActivity();
    }
}
