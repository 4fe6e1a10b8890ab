/*
 * Lets a registering student choose a login password, or skip it, and then calls the presenter's
 * registerPhone with the school, class and contact data carried in the intent. Two TextWatchers
 * keep pwdIsEmpty and checkPwdIsEmpty in step with the fields. These flags drive the eye icons,
 * the look of the confirm button, the checks before submitting, and which login screen opens after
 * success. succRegisterPhone reads pwdIsEmpty, so whether a password was kept decides between code
 * login and password login.
 */
package com.zs.xrxf_student.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.databinding.ActivitySetLoginPwdBinding;
import com.zs.xrxf_student.mvp.presenter.SetLoginPwdPresenter;
import com.zs.xrxf_student.mvp.view.SetLoginPwdView;
import com.zs.xrxf_student.utils.AppManager;

public class SetLoginPwdActivity extends BaseActivity<SetLoginPwdPresenter> implements SetLoginPwdView {

    ActivitySetLoginPwdBinding binding;
    /**
     * All are read from the intent extras and passed unchanged to registerPhone.
     */
    String school_id, grade_id, class_id, phone, name, code;
    /**
     * True while the matching field is empty. Both start true because both fields begin empty,
     * which keeps the confirm button in its inactive style.
     */
    boolean pwdIsEmpty = true, checkPwdIsEmpty = true;
    /**
     * Whether each field currently shows plain text; each is flipped by its own eye icon.
     */
    boolean pwdIsSee = false, checkPwdIsSee = false;

    @Override
    protected SetLoginPwdPresenter initPresenter() {
        return new SetLoginPwdPresenter(getContext());
    }

    @Override
    protected void initView() {
        school_id = getIntent().getStringExtra("school_id");
        grade_id = getIntent().getStringExtra("grade_id");
        class_id = getIntent().getStringExtra("class_id");
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        code = getIntent().getStringExtra("code");
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye icon only appears once there is text to reveal.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivPwdSee.setVisibility(View.VISIBLE);
                    pwdIsEmpty = false;
                } else {
                    binding.ivPwdSee.setVisibility(View.GONE);
                    pwdIsEmpty = true;
                }
                // The confirm button looks active only when both fields have text. This check is
                // repeated in the other watcher because either field can be the last one edited.
                if (pwdIsEmpty || checkPwdIsEmpty) {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.reg_un));
                } else {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        binding.etCheckPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivCheckPwdSee.setVisibility(View.VISIBLE);
                    checkPwdIsEmpty = false;
                } else {
                    binding.ivCheckPwdSee.setVisibility(View.GONE);
                    checkPwdIsEmpty = true;
                }
                if (pwdIsEmpty || checkPwdIsEmpty) {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.reg_un));
                } else {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // Swapping the transformation method shows or masks the same text without changing it, and
        // the icon follows the new state.
        binding.ivPwdSee.setOnClickListener(v -> {
            if (!pwdIsSee) {
                pwdIsSee = true;
                //输入可见
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPwdSee.setImageResource(R.mipmap.icon_login_kai);
            } else {
                pwdIsSee = false;
                //输入不可见
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPwdSee.setImageResource(R.mipmap.icon_login_bi);
            }
            //光标移动到文字末尾
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        binding.ivCheckPwdSee.setOnClickListener(v -> {
            if (!checkPwdIsSee) {
                checkPwdIsSee = true;
                //输入可见
                binding.etCheckPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivCheckPwdSee.setImageResource(R.mipmap.icon_login_kai);
            } else {
                checkPwdIsSee = false;
                //输入不可见
                binding.etCheckPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivCheckPwdSee.setImageResource(R.mipmap.icon_login_bi);
            }
            //光标移动到文字末尾
            binding.etCheckPwd.setSelection(binding.etCheckPwd.getText().length());
        });
        binding.tvSure.setOnClickListener(v -> {
            String pwd = binding.etPwd.getText().toString();
            String checkPwd = binding.etCheckPwd.getText().toString();
            // Checks run in order and stop at the first failure: empty password, its length, empty
            // confirmation, its length, then equality. Lengths 6 and 18 pass, while 5 and 19 are
            // rejected.
            if (pwdIsEmpty) {
                toast("请输入密码");
            } else if (pwd.length() < 6 || pwd.length() > 18) {
                toast("密码长度必须为6-18位，请重新输入");
            } else if (checkPwdIsEmpty) {
                toast("请输入确认密码");
            } else if (checkPwd.length() < 6 || checkPwd.length() > 18) {
                toast("确认密码长度必须为6-18位，请重新输入");
            } else if (!pwd.equals(checkPwd)) {
                toast("两次密码输入不一致，请重新输入");
            } else {
                // Both values are sent even though they are known to be equal here.
                presenter.registerPhone(school_id, grade_id, class_id, phone, name, code, pwd, checkPwd);
            }
        });
        binding.tvNoSet.setOnClickListener(v -> {
            // No password is set, so the typed one is cleared and login by code follows.
            binding.etPwd.setText("");
            // Clearing the field fires the first watcher, which sets pwdIsEmpty to true.
            // succRegisterPhone relies on that flag to choose code login.
            presenter.registerPhone(school_id, grade_id, class_id, phone, name, code, "", "");
        });
    }

    @Override
    protected View setView() {
        binding = ActivitySetLoginPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succRegisterPhone(String baseResponse) {
        toast("注册成功");
        AppManager.getInstance().finishAllActivity();
        // pwdIsEmpty still reflects the password field here. It is empty after skipping, so that
        // case opens code login, while a kept password opens password login.
        if (pwdIsEmpty) {
            startActivity(LoginCodeActivity.class);
        } else {
            startActivity(LoginPwdActivity.class);
        }
    }
}
