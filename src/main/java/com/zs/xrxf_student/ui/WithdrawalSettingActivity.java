/*
 * Manages the two payout accounts: it opens the Alipay binding screen and binds or unbinds WeChat.
 * The presenter's memberInfo result sets zfbBound and wxBound from whether alipay_account and
 * openid are non-empty; it is requested on every resume and after each bind or unbind. The click
 * handlers pick their branch from those flags. A WeChat bind code arrives as an EventBus
 * MessageEvent with code "502" and is passed to the presenter's weChatOauth; the activity receives
 * such events from initView until onDestroy.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.bean.MessageEvent;
import com.zs.xrxf_student.bean.WeChatOauthBean;
import com.zs.xrxf_student.databinding.ActivityWithdrawalSettingBinding;
import com.zs.xrxf_student.mvp.presenter.WithdrawalSettingPresenter;
import com.zs.xrxf_student.mvp.view.WithdrawalSettingView;
import com.zs.xrxf_student.utils.ScreenUtils;
import com.zs.xrxf_student.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalSettingActivity extends BaseActivity<WithdrawalSettingPresenter> implements WithdrawalSettingView {

    ActivityWithdrawalSettingBinding binding;
    /**
     * Both flags start false and only getMemberInfo sets them, so a tap before the first result
     * takes the unbound branch.
     */
    boolean zfbBound = false;
    boolean wxBound = false;

    @Override
    protected WithdrawalSettingPresenter initPresenter() {
        return new WithdrawalSettingPresenter(getContext());
    }

    //eventbus接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only code "502" is acted on; its code1 is the value sent to weChatOauth.
        if (event.code.equals("502")) {
            presenter.weChatOauth(event.code1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.memberInfo();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events reach this activity for its
        // whole life, and onMessageEvent runs on the main thread.
        EventBus.getDefault().register(this);

        setTitleWithBack("提现设置",0);

        binding.llZfb.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ZfbBindingActivity.class);
            // Status "2" is sent when an Alipay account is already on the profile, "1" when none
            // is.
            if (zfbBound) {
                intent.putExtra("status", "2");
            } else {
                intent.putExtra("status", "1");
            }
            startActivity(intent);
        });

        binding.llWx.setOnClickListener(v -> {
            // When bound, a non-cancelable dialog (screen width minus 200, centred) asks first;
            // only its sure button calls untieWeChat.
            if (wxBound) {
                //提示解绑
                BaseDialog dialog = new BaseDialog.Builder(getContext())
                        .setContentView(R.layout.dialog_customer_layout)
                        .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .setGravity(Gravity.CENTER)
                        .setText(R.id.text, "确定要解除此微信的绑定吗？")
                        .setText(R.id.title, "解绑微信")
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // The dialog closes before the request; the result comes back
                                // through succUntieWeChat.
                                dialog.dismiss();
                                presenter.untieWeChat();
                            }
                        }).setCancelable(false).create();
                dialog.show();
            } else {
                // Not bound: WeChatUtil.setWXoigin is called, and a bind code, if one arrives,
                // comes back through onMessageEvent.
                WeChatUtil.setWXoigin(getContext());
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityWithdrawalSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // 支付宝
        if (TextUtils.isEmpty(bean.data.alipay_account)) {
            // An empty account hides the account label and marks Alipay unbound; otherwise the
            // account is shown and the action reads "修改".
            binding.tvZfb.setVisibility(View.GONE);
            binding.tvState.setText("未绑定");
            zfbBound = false;
        } else {
            binding.tvZfb.setVisibility(View.VISIBLE);
            binding.tvZfb.setText(bean.data.alipay_account);
            binding.tvState.setText("修改");
            zfbBound = true;
        }

        // 微信
        if (TextUtils.isEmpty(bean.data.openid)) {
            // WeChat counts as bound whenever openid is non-empty.
            binding.tvStateWx.setText("未绑定");
            wxBound = false;
        } else {
            binding.tvStateWx.setText("已绑定");
            wxBound = true;
        }
    }

    @Override
    public void succUntieWeChat() {
        toast("解绑成功");
        // Re-reading member info refreshes wxBound, so the next tap offers binding instead of
        // unbinding.
        presenter.memberInfo();
    }

    @Override
    public void getWeChatOauth(WeChatOauthBean bean) {
        toast("绑定成功");
        // Re-reading member info sets wxBound to true once openid is stored.
        presenter.memberInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
