/*
 * Drives the settings screen: links to password change, a web page, feedback, a dial-out to
 * customer service, and account deregistration behind a confirmation dialog. onResume asks the
 * presenter for member info each time the screen returns. getMemberInfo then sets the password
 * row's label, the status passed to UpdateLoginPwdActivity, and the service phone number used by
 * the dial row. Two requests go straight through RetrofitManager. cancelSwitch, run once at start,
 * decides whether the deregistration row is shown, and deleted_member runs only after the user
 * confirms.
 */
package com.zs.xrxf_student.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseActivity;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.bean.DataStringBean;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.databinding.ActivitySettingBinding;
import com.zs.xrxf_student.mvp.error.ExceptionHandle;
import com.zs.xrxf_student.mvp.presenter.MyPresenter;
import com.zs.xrxf_student.mvp.retrofit.BaseObserver;
import com.zs.xrxf_student.mvp.retrofit.MGson;
import com.zs.xrxf_student.mvp.retrofit.RetrofitManager;
import com.zs.xrxf_student.mvp.view.MyView;
import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.utils.SPUtils;
import com.zs.xrxf_student.utils.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseActivity<MyPresenter> implements MyView {

    ActivitySettingBinding binding;
    /**
     * Filled by getMemberInfo; it is null until that response arrives.
     */
    String service_phone;
    /**
     * 1 when the account has no password yet and 2 when it has one. It starts at 1 until member
     * info arrives.
     */
    int status = 1;

    @Override
    protected MyPresenter initPresenter() {
        return new MyPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("设置", 0);
        // Fetched once here, not in onResume, so the deregistration row's visibility is decided
        // when the screen opens.
        cancelSwitch();
        binding.llPwd.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UpdateLoginPwdActivity.class);
            // Tells the password screen whether it is setting a first password or changing one,
            // based on the latest member info.
            intent.putExtra("status", status);
            startActivity(intent);
        });
        binding.tvYin.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("f", "4");
            startActivity(intent);
        });
        binding.llYi.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FeedBackActivity.class));
        });
        binding.llKe.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + service_phone));
            startActivity(intent);
        });
        binding.llXiao.setOnClickListener(v -> {
            // The dialog is centred and as wide as the screen width less 200. Only the sure button
            // goes on to deregister.
            BaseDialog dialog = new BaseDialog.Builder(getContext())
                    .setContentView(R.layout.dialog_customer_layout)
                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.CENTER)
                    .setText(R.id.title, "注销账号")
                    .setText(R.id.text, "您确定要注销账号吗？")
                    .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog baseDialog, View view) {
                            baseDialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog baseDialog, View view) {
                            baseDialog.dismiss();
                            deleted_member();
                        }
                    }).setCancelable(false)
                    .create();
            dialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the label and status reflect a password set or changed on
        // the next screen.
        presenter.memberInfo();
    }

    @Override
    protected View setView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getMemberInfo(MemberInfoBean memberInfoBean) {
        // An empty decode_password is read as no password set. An empty value gives the "set"
        // label and status 1; any other value gives the "change" label and status 2.
        if (TextUtils.isEmpty(memberInfoBean.data.decode_password)) {
            binding.tvName.setText("设置登录密码");
            status = 1;
        } else {
            binding.tvName.setText("修改登录密码");
            status = 2;
        }
        service_phone = memberInfoBean.data.service_phone;
    }

    final void deleted_member() {
        // On success, the stored token is set to an empty string, AppManager's finishAllActivity
        // is called, and LoginPwdActivity is started.
        RetrofitManager.getSingleton().Apiservice().deleted_member().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(SettingActivity.this, true) {
            @Override
            public void OnSuccess(String t) {
                SPUtils.setParam(SettingActivity.this.getContext(), "token", "");
                AppManager.getInstance().finishAllActivity();
                Intent intent = new Intent(SettingActivity.this.getContext(), LoginPwdActivity.class);
                SettingActivity.this.startActivity(intent);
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

    private void cancelSwitch() {
        RetrofitManager.getSingleton().Apiservice().cancelSwitch().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(SettingActivity.this, true) {
            @Override
            public void OnSuccess(String t) {
                DataStringBean baseData = MGson.newGson().fromJson(t, DataStringBean.class);
                // The server answers with a string flag. Only "1" shows the deregistration row;
                // any other value hides it.
                if (baseData.data.equals("1")) {
                    binding.llXiao.setVisibility(View.VISIBLE);
                } else {
                    binding.llXiao.setVisibility(View.GONE);
                }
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
}
