/*
 * Checks the wallet screen against server data: 20.00 is credited and 5 withdrawn through the API,
 * so the screen should show 15.00. It then follows the records list across its two tabs
 * (withdrawals and income/expense). Leaving for the withdrawal screen and coming back must reload
 * the list without changing the selected tab.
 */
package com.zs.xrxf_student.ui;

import android.view.View;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class MyWalletActivityTest extends AppTestBase {

    /** Me tab → wallet shows the balance and the withdrawal records; the other tab the income and expense. */
    @Test
    public void walletShowsBalanceAndBothRecordTabs() throws Exception {
        String token = loggedIn("1", "1", "1");
        server.setBalance(api("GET", "api/Member/member_info", token).getJSONObject("data").getString("phone"), "20.00");
        api("POST", "api/Login/we_chat_oauth", token, "code", "wallet");
        api("POST", "api/Member/submit_withdrawal", token, "type", "1", "amount", "5");
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.ll_wallet).performClick();
        MyWalletActivity wallet = top(MyWalletActivity.class);
        View list = wallet.binding.recyclerView;
        // 20.00 credited minus the 5 withdrawn gives 15.00.
        waitFor("balance", () -> "15.00".equals(wallet.binding.tvMoney.getText().toString()));
        waitFor("withdrawal row", () -> withText(list, "5.00") != null);
        assertNotNull(withText(list, "提现到微信"));

        wallet.binding.llZhi.performClick();
        waitFor("payment row", () -> withText(list, "-5.00") != null);
        // Back from another screen, the payment tab still lists payments.
        Object shownList = wallet.binding.recyclerView.getAdapter();
        wallet.binding.tvTiTop.performClick();
        // Choosing the WeChat option in the withdrawal dialog opens WithdrawalActivity, which is
        // closed at once to return to the wallet.
        latestDialog().findViewById(R.id.ll_wechat).performClick();
        top(WithdrawalActivity.class).finish();
        top(MyWalletActivity.class);
        // A new adapter shows the records were fetched again on return; the next assertion checks
        // that the fetch kept the expense tab.
        waitFor("records reloaded", () -> wallet.binding.recyclerView.getAdapter() != shownList);
        assertNotNull(withText(list, "-5.00"));
        wallet.binding.llTi.performClick();
        waitFor("withdrawal row again", () -> withText(list, "5.00") != null);
    }
}
