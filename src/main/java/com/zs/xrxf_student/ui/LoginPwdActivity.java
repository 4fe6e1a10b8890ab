/*
 * Signs a user in with a phone number and password, or through WeChat. It also shows the agreement
 * dialog and skips login when a token is already saved. At start, initView posts a message to the
 * handler when the "xieyi" preference is "0", so the dialog opens from the message queue; it then
 * jumps to MainActivity if a "token" is saved. Two watchers share isPhoneInput and isPwdInput to
 * restyle the login button and show the password eye icon. loginSucc and getWeChatOauth both store
 * the token before opening MainActivity.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.MessageEvent;
import com.zs.xrxf_student.bean.WeChatOauthBean;
import com.zs.xrxf_student.databinding.ActivityLoginPwdBinding;
import com.zs.xrxf_student.mvp.presenter.LoginPresenter;
import com.zs.xrxf_student.mvp.view.LoginView;
import com.zs.xrxf_student.utils.SPUtils;
import com.zs.xrxf_student.utils.ScreenUtils;
import com.zs.xrxf_student.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPwdActivity extends BaseActivity<LoginPresenter> implements LoginView{

    ActivityLoginPwdBinding binding;

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(getContext());
    }

    /**
     * Same filter as the SMS login screen: a "502" event passes its code1 to the presenter's
     * weChatOauth.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.code.equals("502")){
            presenter.weChatOauth(event.code1);
        }
    }

    /**
     * Only messages with what == 1 build the agreement dialog; any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                //启动dialog
                BaseDialog.Builder builder = new BaseDialog.Builder(getContext());
                // The width is 200 less than what ScreenUtils reports, so a 1080-wide screen gives
                // an 880-wide dialog. Because setCancelable(false) is set, the only ways out are
                // the close and sure buttons.
                builder.setContentView(R.layout.xieyi_dialog_layout)
                        // 设置宽度
                        .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                        // 设置 Dialog 动画
                        .setAnimStyle(R.style.DialogBottomAnim)
                        // 设置重力
                        .setGravity(Gravity.CENTER)
                        .setOnClickListener(R.id.tv_xieyi, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // Both text links open WebViewActivity and differ only in the "f"
                                // extra: "1" here and "4" for tv_zhengce. The dialog stays open
                                // behind the new screen.
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("f", "1");
                                startActivity(intent);
                            }
                        })
                        .setOnClickListener(R.id.tv_zhengce, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("f", "4");
                                startActivity(intent);
                            }
                        })
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // Declining stores "0", so initView shows the dialog again on the
                                // next start. It then closes this screen.
                                dialog.dismiss();
                                SPUtils.setParam(getContext(), "xieyi", "0");
                                finish();
                            }
                        })
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // Accepting stores "1" and then picks the next screen from the
                                // saved token. An empty token, or the value "1", relaunches
                                // LoginPwdActivity; any other value opens MainActivity. In every
                                // case this instance finishes, so the user lands on a new copy
                                // whose initView no longer posts the dialog.
                                dialog.dismiss();
                                SPUtils.setParam(getContext(), "xieyi", "1");
                                String token = (String) SPUtils.getParam(getContext(), "token", "");
                                if (!TextUtils.isEmpty(token)) {
                                    if (!token.equals("1")) {
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), LoginPwdActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(getContext(), LoginPwdActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        })
                        // 设置点击外部是否可取消
                        .setCancelable(false)
                        // 创建并显示 Dialog
                        .create().show();
            }
        }
    };

    @Override
    protected void initView() {
        //0:没有同意协议  1：同意协议
        if ("0".equals(SPUtils.getParam(getContext(), "xieyi", "0"))) {
            // The dialog is posted through the handler rather than built here. It is therefore
            // created after initView returns and the rest of setup has run.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
        // A saved token opens MainActivity and finishes this screen. The listeners below are still
        // installed before it closes.
        String token = (String) SPUtils.getParam(getContext(),"token","");
        // Registered before the token branch, so every path that reaches onDestroy has a matching
        // registration to remove.
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(token)){
            startActivity(MainActivity.class);
            finishActivity();
        }
        // The phone and password watchers each set one flag and share one rule. The main-colour
        // login style appears only when both flags are true; the button stays clickable either
        // way.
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
                    isPhoneInput = true;
                }else {
                    isPhoneInput = false;
                }
                if (isPhoneInput&&isPwdInput){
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
                    isPwdInput = true;
                    // The eye icon is visible only while the password field has text, so emptying
                    // the field hides it.
                    binding.ivSee.setVisibility(View.VISIBLE);
                }else {
                    isPwdInput = false;
                    binding.ivSee.setVisibility(View.GONE);
                }
                if (isPhoneInput&&isPwdInput){
                    binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvLogin.setTextColor(getResources().getColor(R.color.white));
                }else {
                    binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvLogin.setTextColor(getResources().getColor(R.color.reg_un));
                }
            }
        });

        // pwdIsSee toggles between plain text with HideReturnsTransformationMethod and masking
        // with PasswordTransformationMethod, and the icon switches to match.
        binding.ivSee.setOnClickListener(view -> {
            if (!pwdIsSee) {
                pwdIsSee = true;
                //设置EditText文本为可见的
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivSee.setImageResource(R.mipmap.icon_login_kai);
            } else {
                pwdIsSee = false;
                //设置EditText文本为隐藏的
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivSee.setImageResource(R.mipmap.icon_login_bi);
            }
            //切换后将EditText光标置于末尾
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });

        binding.tvRegister.setOnClickListener(view -> {
            startActivity(new Intent(getContext(),RegisterComplteActivity.class));
        });
        binding.tvLoginCode.setOnClickListener(view -> {
            startActivity(LoginCodeActivity.class);
        });
        // Emptiness comes from the watcher flags, but the prefix and length rules read the phone
        // text directly: it must start with "1" and be 11 characters. Only then is login called
        // with "1", the phone, the password and an empty fourth argument. Success lands in
        // loginSucc.
        binding.tvLogin.setOnClickListener(view -> {
            if (!isPhoneInput){
                toast("请输入手机号");
            }else {
                if (binding.etPhone.getText().toString().startsWith("1")){
                    if (binding.etPhone.getText().toString().length() != 11){
                        toast("请输入格式正确的手机号");
                    }else {
                        if (!isPwdInput){
                            toast("请输入密码");
                        }else {
                            presenter.login("1",binding.etPhone.getText().toString(),
                                    binding.etPwd.getText().toString(),"");
                        }
                    }
                }else {
                    toast("请输入格式正确的手机号");
                }
            }
        });

        binding.ivWx.setOnClickListener(view -> {
            WeChatUtil.setWXoigin(getContext());
        });

    }

    /**
     * pwdIsSee starts false, matching the masked password shown on entry.
     */
    boolean isPhoneInput = false,isPwdInput=false,pwdIsSee=false;
    @Override
    protected View setView() {
        binding = ActivityLoginPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void loginSucc(DataStringBean bean) {
        // The token is stored under the key checked in initView and in the dialog, so the next
        // launch skips this screen.
        SPUtils.setParam(getContext(),"token",bean.data);
        startActivity(MainActivity.class);
        finishActivity();
    }

    @Override
    public void getWeChatOauth(WeChatOauthBean bean) {
        // Same split as the SMS screen. An empty token goes to RegisterComplteActivity with the
        // openid and headimgurl extras and leaves this screen open. Otherwise the token is saved
        // and this screen is replaced by MainActivity.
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
        // Removes the subscription made in initView.
        EventBus.getDefault().unregister(this);
    }
}
