/*
 * Collects a student's name, phone number and SMS code under an agreement checkbox, then either
 * registers directly or hands off to password setup. School, grade and class ids arrive as extras.
 * When isFrom is "2", the WeChat open_id and head image are read too, and the next button calls
 * registerWeChat, which stores the returned token, finishes the tracked activities and opens
 * MainActivity. Otherwise the form values are forwarded to SetLoginPwdActivity. Three empty flags,
 * kept current by text watchers, style the next button and gate its click, while index mirrors the
 * checkbox.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseNoDataActivity;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.databinding.ActivityRegisterBinding;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends BaseNoDataActivity {

    ActivityRegisterBinding binding;
    /**
     * Selects the flow; it must be present, because equals is called on it.
     */
    String isFrom;
    String open_id, headimg;
    /**
     * phone is reread from the field on each code or next click, and registerWeChat sends that
     * value.
     */
    String school_id,grade_id,class_id,phone;
    /**
     * 1 while the agreement checkbox is checked and 0 otherwise; the next button refuses to
     * proceed at 0.
     */
    int index = 0;
    /**
     * These flags start true because the fields begin empty; only the text watchers clear them.
     */
    boolean phoneIsEmpty = true;
    boolean nameIsEmpty = true;
    boolean codeIsEmpty = true;
    @Override
    protected void initView() {
        school_id = getIntent().getStringExtra("school_id");
        grade_id = getIntent().getStringExtra("grade_id");
        class_id = getIntent().getStringExtra("class_id");
        isFrom = getIntent().getStringExtra("isFrom");
        // Only the literal "2" selects the WeChat path; any other value uses the password-setup
        // path.
        if (isFrom.equals("2")) {
            open_id = getIntent().getStringExtra("open_id");
            headimg = getIntent().getStringExtra("headimg");
            binding.tvNext.setText("开始体验");

        }


        // Opens the agreement page in WebViewActivity with f set to 1.
        binding.tvXieyi.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("f", "1");
            startActivity(intent);
        });
        // Switches to password login and closes this form.
        binding.tvRegister.setOnClickListener(v -> {
            startActivity(LoginPwdActivity.class);
            finish();
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    index = 1;
                } else {
                    index = 0;
                }
            }
        });
        // Requests a code only for a number that starts with 1 and is exactly 11 characters long,
        // so a 10-character entry gets the format toast. The countdown starts as soon as the
        // request is fired, not when the server replies.
        binding.cdBtn.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
            } else {
                if (phone.startsWith("1") && phone.length() == 11) {
                    sendSms(phone);
                    binding.cdBtn.startCD();
                } else {
                    toast("请输入格式正确的手机号");
                }
            }
        });


        binding.tvNext.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            // Checks run in the order name, phone empty, phone format, code, agreement, so only
            // the first failing rule is reported.
            if (nameIsEmpty) {
                toast("请输入姓名");
            } else if (phoneIsEmpty) {
                toast("请输入手机号");
            } else if (phone.startsWith("1") && phone.length() == 11) {
                if (codeIsEmpty) {
                    toast("请输入验证码");
                } else {
                    if (index == 0) {
                        toast("请阅读并同意用户协议");
                    } else {
                        // The WeChat path submits here, reading name and code from the fields and
                        // phone from the value assigned at the top of this handler.
                        if (isFrom.equals("2")) {
                            registerWeChat(binding.etName.getText().toString(), binding.etCode.getText().toString());
                        } else {
                            // The password-setup path passes all ids and entered values as extras.
                            Intent intent = new Intent(getContext(), SetLoginPwdActivity.class);
                            intent.putExtra("school_id", school_id);
                            intent.putExtra("grade_id", grade_id);
                            intent.putExtra("class_id", class_id);
                            intent.putExtra("phone", binding.etPhone.getText().toString());
                            intent.putExtra("name", binding.etName.getText().toString());
                            intent.putExtra("code", binding.etCode.getText().toString());
                            startActivity(intent);
                            // The WeChat form stays until the server's answer; success closes it.
                            finish();
                        }
                    }
                }
            } else {
                toast("请输入格式正确的手机号");
            }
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
                // Each watcher updates only its own flag, then restyles the next button from all
                // three flags. The button is only restyled, never disabled, so the click handler
                // repeats the checks.
                if (!TextUtils.isEmpty(s.toString())) {
                    phoneIsEmpty = false;
                } else {
                    phoneIsEmpty = true;
                }
                // The button looks active only when the code, phone and name flags are all false.
                if (codeIsEmpty || phoneIsEmpty || nameIsEmpty) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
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
                if (!TextUtils.isEmpty(s.toString())) {
                    codeIsEmpty = false;
                } else {
                    codeIsEmpty = true;
                }
                if (codeIsEmpty || phoneIsEmpty || nameIsEmpty) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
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
                if (!TextUtils.isEmpty(s.toString())) {
                    nameIsEmpty = false;
                } else {
                    nameIsEmpty = true;
                }
                if (codeIsEmpty || phoneIsEmpty || nameIsEmpty) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    /**
     * Sends the stored ids, the phone value, the given name and code, and the WeChat open_id and
     * head image. It subscribes on the IO scheduler and observes on the main thread.
     */
    public void registerWeChat(String name,String code) {
        RetrofitManager.getSingleton().Apiservice()
                .registerWeChat(school_id,grade_id,class_id,phone,name,code,open_id, headimg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext(), false) {
                    @Override
                    public void OnSuccess(String data) {
                        toast("注册成功");
                        // The response's data field is saved under the key "token", then every
                        // activity tracked by AppManager is finished before MainActivity starts.
                        DataStringBean bean= MGson.newGson().fromJson(data,DataStringBean.class);
                        SPUtils.setParam(RegisterActivity.this.getContext(),"token",bean.data);
                        AppManager.getInstance().finishAllActivity();
                        startActivity(MainActivity.class);
                    }

                    // The completion, error and failure overrides do nothing in this class.
                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }

    /**
     * Requests an SMS code for the number on the IO scheduler, with the callbacks run on the main
     * thread.
     */
    public void sendSms(String phone) {
        RetrofitManager.getSingleton().Apiservice()
                .sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext(), false) {
                    @Override
                    public void OnSuccess(String data) {
                        SmsBean bean= MGson.newGson().fromJson(data,SmsBean.class);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }

    @Override
    protected View setView() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
