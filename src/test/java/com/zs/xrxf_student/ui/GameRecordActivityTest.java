/*
 * Tests the sign-up records screen opened from the me tab's ll_you row. The first test pays for a
 * sign-up through the API with two of the offered days, then checks the record's subject, amount
 * and payment method, and the dialog listing its days. The second test, with no sign-ups, checks
 * the empty view and that its button opens MainActivity asking for the clock-in tab.
 */
package com.zs.xrxf_student.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.MainActivity;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.json.JSONArray;
import org.junit.Test;

import stubserver.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class GameRecordActivityTest extends AppTestBase {

    private GameRecordActivity openRecords() {
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.ll_you).performClick();
        return top(GameRecordActivity.class);
    }

    /** Me tab → sign-up records show a paid sign-up; its days show in the dialog. */
    @Test
    public void recordsShowSignUpAndItsDays() throws Exception {
        String token = loggedIn("1", "1", "1");
        // The first entry of click_apply's list offers the selectable days in time_info; two of
        // them are bought below.
        JSONArray days = api("GET", "api/Apply/click_apply", token).getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getJSONArray("time_info");
        // Set before the order is placed, so the stub treats this payment as paid.
        Billing.paid = true;
        // Days are sent comma-joined; pay_type 2 appears in the record as 支付宝支付, with an amount of
        // ￥2.00.
        api("POST", "api/Apply/pay_order", token, "subject_id", "1", "pay_type", "2",
                "time", days.getString(0) + "," + days.getString(1));
        GameRecordActivity records = openRecords();
        RecyclerView list = records.binding.recyclerView;
        waitFor("record", () -> withText(list, "语文") != null);
        assertNotNull(withText(list, "￥2.00"));
        assertNotNull(withText(list, "支付宝支付"));
        list.getChildAt(0).findViewById(R.id.tv_ri).performClick();
        // The dialog lists the record's days one per line, in the order they were bought.
        assertEquals(days.getString(0) + "\n" + days.getString(1),
                ((TextView) latestDialog().findViewById(R.id.tv_days)).getText().toString());
    }

    /** Without sign-ups the empty view shows, and its button goes to the clock-in tab. */
    @Test
    public void noRecordsLeadToClockInTab() throws Exception {
        loggedIn("1", "1", "1");
        GameRecordActivity records = openRecords();
        waitFor("empty view", () -> records.binding.llEmpty.getVisibility() == View.VISIBLE);
        records.binding.tvGoGame.performClick();
        // The empty view's button starts MainActivity with a "to" extra of 2, the clock-in tab.
        assertEquals(2, top(MainActivity.class).getIntent().getIntExtra("to", -1));
    }
}
