/*
 * Collects a real name and an account on the 支付宝 binding screen and passes both on to
 * BindingCodeActivity. Two text watchers keep one flag per field, set while that field is
 * non-empty. They restyle the next button as active only when both flags are set. The button
 * checks the flags again, name first, then opens the next screen for a result, and any result
 * closes this screen.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.databinding.ActivityZfbBindingBinding;
import com.zs.xrxf_student.mvp.presenter.ZfbBindingPresenter;
import com.zs.xrxf_student.mvp.view.ZfbBindingView;

public class ZfbBindingActivity extends BaseActivity<ZfbBindingPresenter> implements ZfbBindingView {

    /**
     * Set in setView, and every listener in initView reads it, so it has to be inflated before
     * initView runs.
     */
    ActivityZfbBindingBinding binding;
    /**
     * "1" holds only until initView, which replaces it with the "status" extra; that is null if
     * the launching intent carries none.
     */
    String status = "1";
    String phone;
    String name;
    /**
     * True while the phone field holds at least one character; together with nameI it sets the
     * button style and decides whether a tap on next goes ahead.
     */
    boolean phoneI = false;
    boolean nameI = false;

    @Override
    protected ZfbBindingPresenter initPresenter() {
        return new ZfbBindingPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("支付宝绑定",0);
        status = getIntent().getStringExtra("status");
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, so clearing the field back to "" sets phoneI to false and
            // greys the button again.
            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                if (TextUtils.isEmpty(phone)) {
                    phoneI = false;
                } else {
                    phoneI = true;
                }
                // Same style rule as the name watcher: with both fields non-empty the button gets
                // the main-colour background and white text, otherwise the grey background and
                // reg_un text.
                if (phoneI && nameI) {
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
                name = s.toString();
                if (TextUtils.isEmpty(name)) {
                    nameI = false;
                } else {
                    nameI = true;
                }
                if (phoneI && nameI) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });
        // The button is only restyled, never disabled, so taps with an empty field still arrive
        // here and get a toast; the name is checked before the account.
        binding.tvNext.setOnClickListener(v -> {
            if (!nameI) {
                toast("请输入真实姓名");
                return;
            }
            if (!phoneI) {
                toast("请输入支付宝账号");
                return;
            }
            Intent intent = new Intent(getContext(), BindingCodeActivity.class);
            intent.putExtra("status", status);
            intent.putExtra("phone", phone);
            intent.putExtra("name", name);
            // Forwards status, phone and name as they are; onActivityResult does not look at
            // request code 2021.
            startActivityForResult(intent, 2021);
        });
    }

    @Override
    protected View setView() {
        binding = ActivityZfbBindingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen for any request code and any result code, including a cancelled
        // return.
        finishActivity();
    }
}
