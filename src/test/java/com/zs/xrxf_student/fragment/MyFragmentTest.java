package com.zs.xrxf_student.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.ui.CollectResourcesActivity;
import com.zs.xrxf_student.ui.GameRecordActivity;
import com.zs.xrxf_student.ui.LoginPwdActivity;
import com.zs.xrxf_student.ui.MyMessageActivity;
import com.zs.xrxf_student.ui.MyWalletActivity;
import com.zs.xrxf_student.ui.SettingActivity;
import com.zs.xrxf_student.ui.UpdateInfoActivity;
import com.zs.xrxf_student.ui.WithdrawalSettingActivity;
import com.zs.xrxf_student.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyFragmentTest extends AppTestBase {

    /** Opens the me tab of the app started with a member of school 1 holding the given balance. */
    private MyFragment meTab(String balance) throws Exception {
        String token = loggedIn("1", "1", "1");
        server.setBalance(api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone"), balance);
        MyFragment my = tab(startApp(), R.id.ll_my, MyFragment.class);
        // the layout already shows 0.00: the name tells that the member's reply has come
        waitFor("balance", () -> my.binding.tvName.getText().toString().startsWith("学生")
                && balance.equals(my.binding.tvMoney.getText().toString()));
        return my;
    }

    /** The me tab shows name, school and balance, and each row opens its screen. */
    @Test
    public void showsMemberAndRowsOpenTheirScreens() throws Exception {
        MyFragment my = meTab("12.50");
        assertEquals("朝阳实验小学", my.binding.tvSchool.getText().toString());
        View[] rows = {my.binding.ivSetting, my.binding.ivBian, my.binding.llTi, my.binding.llWallet,
                my.binding.llYou, my.binding.llMess, my.binding.llZi};
        Class<?>[] opened = {SettingActivity.class, UpdateInfoActivity.class, WithdrawalSettingActivity.class,
                MyWalletActivity.class, GameRecordActivity.class, MyMessageActivity.class, CollectResourcesActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Activity screen = top(opened[i].asSubclass(Activity.class));
            screen.finish();
            screens.follow();
        }
    }

    /** Rule: a balance of 0.00 offers no withdrawal. */
    @Test
    public void zeroBalanceRefusesWithdrawal() throws Exception {
        MyFragment my = meTab("0.00");
        my.binding.tvTi.performClick();
        waitForToast("暂无金额可提现");
    }

    /** Log out asks first, then clears the token and returns to login. */
    @Test
    public void logOutReturnsToLogin() throws Exception {
        MyFragment my = meTab("0.00");
        my.binding.llExit.performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.sure).performClick();
        top(LoginPwdActivity.class);
        assertEquals("", SPUtils.getParam(context(), "token", "x"));
    }
}
