/*
 * Shows the signed-in member's profile tab, where each row opens its own screen and the member's
 * balance controls the withdraw button. The presenter is asked for member info on every resume and
 * whenever the tab is shown again, and it answers through getMemberInfo. getMemberInfo fills the
 * avatar, name, school and balance and sets isTi. The withdraw button reads isTi to choose between
 * a bottom sheet of payout methods and a toast. Logging out clears the stored token, closes every
 * activity AppManager tracks, then opens the password login screen.
 */
package com.zs.xrxf_student.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.base.BaseFragment;
import com.zs.xrxf_student.bean.MemberInfoBean;
import com.zs.xrxf_student.databinding.FragmentMyBinding;
import com.zs.xrxf_student.mvp.presenter.MyPresenter;
import com.zs.xrxf_student.mvp.view.MyView;
import com.zs.xrxf_student.ui.CollectResourcesActivity;
import com.zs.xrxf_student.ui.GameRecordActivity;
import com.zs.xrxf_student.ui.LoginPwdActivity;
import com.zs.xrxf_student.ui.MyMessageActivity;
import com.zs.xrxf_student.ui.MyWalletActivity;
import com.zs.xrxf_student.ui.SettingActivity;
import com.zs.xrxf_student.ui.UpdateInfoActivity;
import com.zs.xrxf_student.ui.WithdrawalActivity;
import com.zs.xrxf_student.ui.WithdrawalSettingActivity;
import com.zs.xrxf_student.utils.AppManager;
import com.zs.xrxf_student.utils.GlideLoadUtils;
import com.zs.xrxf_student.utils.SPUtils;
import com.zs.xrxf_student.utils.ScreenUtils;

public class MyFragment extends BaseFragment<MyPresenter> implements MyView {

    /**
     * Created in setView and set to null in onDestroy, so every view access here must happen
     * between those two calls.
     */
    FragmentMyBinding binding;

    /**
     * Starts true, so the withdraw sheet opens if the button is tapped before the first
     * member-info reply arrives; after that, getMemberInfo sets it on every reply.
     */
    boolean isTi = true;

    /**
     * Wires click handlers only; no data is loaded here, because loading is left to onResume and
     * onHiddenChanged.
     */
    @Override
    public void initView() {
        binding.ivSetting.setOnClickListener(view ->
                startActivity(new Intent(getContext(), SettingActivity.class)));
        binding.ivBian.setOnClickListener(view ->
                startActivity(new Intent(getContext(), UpdateInfoActivity.class)));
        binding.llTi.setOnClickListener(view ->
                startActivity(new Intent(getContext(), WithdrawalSettingActivity.class)));
        binding.llWallet.setOnClickListener(view ->
                startActivity(new Intent(getContext(), MyWalletActivity.class)));
        binding.llYou.setOnClickListener(view ->
                startActivity(new Intent(getContext(), GameRecordActivity.class)));
        binding.llMess.setOnClickListener(view ->
                startActivity(new Intent(getContext(), MyMessageActivity.class)));
        binding.llZi.setOnClickListener(view ->
                startActivity(new Intent(getContext(), CollectResourcesActivity.class)));
        // The confirm dialog is centred and sized to the screen width value less 200; both buttons
        // close it, and only the sure button continues into logout.
        binding.llExit.setOnClickListener(view ->
                new BaseDialog.Builder(getContext())
                        .setContentView(R.layout.dialog_customer_layout)
                        .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .setGravity(Gravity.CENTER)
                        .setText(R.id.title, "退出登录")//设置标题
                        .setText(R.id.text, "您确定要退出登录吗？")
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        //设置弹窗Dialog 按钮控件id到对象，并处理其点击事件
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // Clearing the token before finishing all activities means no
                                // screen can still read the old session; the login screen is
                                // started last so it is the only screen left.
                                dialog.dismiss();
                                SPUtils.setParam(getContext(), "token", "");
                                AppManager.getInstance().finishAllActivity();
                                Intent intent = new Intent(getContext(), LoginPwdActivity.class);
                                startActivity(intent);
                            }
                        })
                        //设置屏幕之外的空白处是否能点击取消
                        .setCancelable(false)
                        .create()
                        .show()
        );
        // The enabled state comes only from the last member-info reply, through isTi; the button's
        // look and the gate are set together in getMemberInfo.
        binding.tvTi.setOnClickListener(view -> {
            if (isTi){
                new BaseDialog.Builder(getContext())
                        .setContentView(R.layout.dialog_withdrawal)
                        .setWidth(ScreenUtils.getScreenWidth(getContext()))
                        .setAnimStyle(com.zs.xrxf_student.R.style.DialogBottomAnim)
                        .setGravity(Gravity.BOTTOM)
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.ll_wechat, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // Both payout rows open the same WithdrawalActivity, which is told
                                // the method only by the "type" extra ("wx" here, "zfb" below);
                                // the sheet is dismissed after the launch.
                                Intent intent = new Intent(getContext(), WithdrawalActivity.class);
                                intent.putExtra("type", "wx");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.ll_alipay, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                Intent intent = new Intent(getContext(), WithdrawalActivity.class);
                                intent.putExtra("type", "zfb");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                toast("暂无金额可提现");
            }
        });
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment host attaches the returned root view
        // itself.
        binding = FragmentMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Show and hide transactions do not trigger onResume, so the profile is refetched here each
     * time the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            presenter.memberInfo();
        }
    }

    /**
     * Refetches on every resume, so changes made in the opened screens, such as an edited profile
     * or a withdrawal, show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.memberInfo();
    }

    @Override
    public MyPresenter initPresenter() {
        return new MyPresenter(getContext());
    }

    /**
     * Drops the binding so the view tree is not held; getMemberInfo dereferences binding and so
     * depends on no reply arriving after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void getMemberInfo(MemberInfoBean memberInfoBean) {
        GlideLoadUtils.getInstance().glideLoad(getContext(), memberInfoBean.data.headimg, binding.ivImg, 6);
        binding.tvName.setText(memberInfoBean.data.name);
        binding.tvSchool.setText(memberInfoBean.data.school_name);
        binding.tvMoney.setText(memberInfoBean.data.balance);
        // An exact string match: only the text "0.00" greys the button and sets isTi false, and
        // any other balance text, "0" included, leaves it enabled.
        if (memberInfoBean.data.balance.equals("0.00")){
            binding.tvTi.setBackgroundResource(R.drawable.con_16dp_solid_eee);
            binding.tvTi.setTextColor(Color.parseColor("#B5B5B5"));
            isTi = false;
        } else {
            binding.tvTi.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            binding.tvTi.setTextColor(Color.parseColor("#FFFFFF"));
            isTi = true;
        }
    }
}
