/*
 * Signs a user in with a phone number and an SMS code, or through WeChat. The send-code button
 * asks the presenter for an SMS and starts its countdown. The login button sends the phone and
 * code to the presenter, and succLogin stores the token and opens MainActivity. Two text watchers
 * share the isPhone and isCode flags to restyle the login button. The activity listens on EventBus
 * from initView to onDestroy and passes matching events to the presenter's weChatOauth, whose
 * result arrives in getWeChatOauth.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.MessageEvent;
import com.zs.xrxf_student.bean.SmsBean;
import com.zs.xrxf_student.bean.WeChatOauthBean;
import com.zs.xrxf_student.databinding.ActivityLoginCodeBinding;
import com.zs.xrxf_student.mvp.presenter.LoginCodePresenter;
import com.zs.xrxf_student.mvp.view.LoginCodeView;
import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.utils.SPUtils;
import com.zs.xrxf_student.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginCodeActivity  extends BaseActivity<LoginCodePresenter> implements LoginCodeView {

    ActivityLoginCodeBinding binding;

    @Override
    protected LoginCodePresenter initPresenter() {
        return new LoginCodePresenter(getContext());
    }

    /**
     * Runs on the main thread. Only events whose code is "502" are acted on, and their code1 value
     * is passed to weChatOauth.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.code.equals("502")){
            presenter.weChatOauth(event.code1);
        }
    }
    /**
     * Both values are read again from the fields on every click, so they never hold stale input.
     */
    String phone,code;
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // The countdown starts only after the number passes the same checks used by login: it must
        // begin with "1" and be exactly 11 characters. A "1" followed by ten digits passes; a
        // 10-character number, or one starting with "2", only shows a toast. succSendSms is empty,
        // so the countdown runs whatever the send result.
        binding.cdBtn.setOnClickListener(view -> {
            phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)){
                toast("请输入手机号码");
            }else {
                if (phone.startsWith("1")) {
                    if (phone.length() == 11) {
                        presenter.sendSms(phone);
                        binding.cdBtn.startCD();
                    } else {
                        toast("请输入格式正确的手机号");
                    }
                }else {
                    toast("请输入格式正确的手机号");
                }
            }
        });
        // Each watcher sets one flag and then applies the same rule. The login button gets the
        // main-colour style only when isPhone and isCode are both true, and the grey style
        // otherwise. This only restyles the button and never disables it; the click handler
        // validates on its own.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())){
                    isPhone = true;
                }else {
                    isPhone = false;
                }
                if (isPhone&&isCode){
                    binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvLogin.setTextColor(getResources().getColor(R.color.white));
                }else {
                    binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvLogin.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())){
                    isCode = true;
                }else {
                    isCode = false;
                }
                if (isPhone&&isCode){
                    binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvLogin.setTextColor(getResources().getColor(R.color.white));
                }else {
                    binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvLogin.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });
        // Checks run in order: phone empty, prefix, length, then code empty. The first failure
        // shows its toast. Only when all pass is login called with the fixed first argument "2",
        // the phone, an empty third argument and the code.
        binding.tvLogin.setOnClickListener(view -> {
            phone = binding.etPhone.getText().toString();
            code = binding.etPwd.getText().toString();
            if (TextUtils.isEmpty(phone)){
                toast("请输入手机号码");
            }else {
                if (phone.startsWith("1")) {
                    if (phone.length() == 11) {
                        if (TextUtils.isEmpty(code)){
                            toast("请输入验证码");
                        }else {
                            presenter.login("2",phone,"",code);
                        }
                    } else {
                        toast("请输入格式正确的手机号");
                    }
                }else {
                    toast("请输入格式正确的手机号");
                }
            }
        });
        binding.tvLoginCode.setOnClickListener(view -> {
            startActivity(LoginPwdActivity.class);
        });
        binding.tvRegister.setOnClickListener(view -> {
            startActivity(RegisterComplteActivity.class);
        });
        binding.ivWx.setOnClickListener(view -> {
            WeChatUtil.setWXoigin(getContext());
        });
    }

    /**
     * These are instance fields, so both are false before initView installs the watchers that read
     * them.
     */
    boolean isPhone = false;
    boolean isCode = false;
    @Override
    protected View setView() {
        binding = ActivityLoginCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succSendSms(SmsBean bean) {

    }

    @Override
    public void succLogin(DataStringBean bean) {
        // Saves the token under "token", the key LoginPwdActivity checks at start-up to go
        // straight to MainActivity. finishAllActivity is called before MainActivity is started.
        SPUtils.setParam(getContext(),"token",bean.data);
        AppManager.getInstance().finishAllActivity();
        startActivity(MainActivity.class);

    }

    @Override
    public void getWeChatOauth(WeChatOauthBean bean) {
        // An empty token opens RegisterComplteActivity with the openid and headimgurl values as
        // the "openid" and "headimg" extras, and this screen stays open. Otherwise the token is
        // stored and MainActivity replaces this screen.
        if (TextUtils.isEmpty(bean.data.token)){
            Intent intent = new Intent(getContext(),RegisterComplteActivity.class);
            intent.putExtra("openid",bean.data.user_info.openid);
            intent.putExtra("headimg",bean.data.user_info.headimgurl);
            startActivity(intent);
        }else {
            SPUtils.setParam(getContext(),"token",bean.data.token);
            startActivity(MainActivity.class);
            finishActivity();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a destroyed activity gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
