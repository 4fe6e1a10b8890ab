/*
 * Checks step one of registration: region, school, grade and class are chosen in order from wheel
 * popups that the test server fills. The main test first alters the server's area tree so its
 * first city has no districts. It then checks that confirming untouched wheels picks nothing, and
 * that a full pick passes the chosen ids on to RegisterActivity. The other test checks that each
 * picker and the next button refuse until the earlier choice is made.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.utils.SPUtils;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.wheel.WheelView;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegisterComplteActivityTest extends AppTestBase {

    private RegisterComplteActivity stepOne() {
        // Marks the agreement as accepted so the login screen opens without its dialog.
        SPUtils.setParam(context(), "xieyi", "1");
        launch(LoginPwdActivity.class).binding.tvRegister.performClick();
        return top(RegisterComplteActivity.class);
    }

    /** Opens a wheel popup from the row, taps the item with that text and confirms. */
    private void pick(View row, String item) {
        row.performClick();
        // The popup's data comes from the server, so the test waits until the wheel exists.
        waitFor("popup", () -> latestDialog() != null && latestDialog().findViewById(R.id.wheel_view) != null);
        Dialog popup = latestDialog();
        // The item is found by its text inside the wheel, so it does not depend on the row
        // position.
        withText(popup.findViewById(R.id.wheel_view), item).performClick();
        popup.findViewById(R.id.sure).performClick();
    }

    /** Region from the server's area tree, then school, grade and class of that region. */
    @Test
    public void choosesRegionSchoolGradeAndClass() throws Exception {
        // The first city of the tree has no districts: nothing is preselected, a full pick counts.
        restartServer(data -> data.getJSONArray("areas").getJSONObject(0).getJSONArray("children")
                .getJSONObject(0).put("children", new JSONArray()));
        RegisterComplteActivity step = stepOne();
        step.binding.llSsq.performClick();
        waitFor("areas", () -> latestDialog() != null
                && withText(latestDialog().findViewById(R.id.opv_three_linkage), "广东省") != null);
        // Confirming with the untouched wheels, whose first city has no districts, must not count
        // as a choice.
        latestDialog().findViewById(R.id.sure).performClick();
        assertEquals("请选择省市区", step.binding.tvSsq.getText().toString());
        step.binding.llSsq.performClick();
        waitFor("areas again", () -> latestDialog() != null
                && withText(latestDialog().findViewById(R.id.opv_three_linkage), "广东省") != null);
        Dialog popup = latestDialog();
        OptionsPickerView<?> area = popup.findViewById(R.id.opv_three_linkage);
        // Each wheel is filled after the one before it changes, so province, city and district are
        // tapped in order.
        withText(area.getOptionsWv1(), "广东省").performClick();
        withText(area.getOptionsWv2(), "深圳市").performClick();
        withText(area.getOptionsWv3(), "南山区").performClick();
        popup.findViewById(R.id.sure).performClick();
        assertEquals("广东省深圳市南山区", step.binding.tvSsq.getText().toString());
        pick(step.binding.llSchool, "南山外国语学校");
        pick(step.binding.llNian, "高一");
        pick(step.binding.llBan, "1班");
        assertEquals("南山外国语学校 高一 1班", step.binding.tvSchool.getText() + " "
                + step.binding.tvNian.getText() + " " + step.binding.tvBan.getText());
        step.binding.tvNext.performClick();
        Intent next = top(RegisterActivity.class).getIntent();
        // The ids come from the server's data for the chosen school, grade and class; isFrom "1"
        // marks this phone registration path.
        assertEquals("4 5 7 1", next.getStringExtra("school_id") + " " + next.getStringExtra("grade_id")
                + " " + next.getStringExtra("class_id") + " " + next.getStringExtra("isFrom"));
        // Step one finishes itself, so going back from the form skips it.
        assertTrue(step.isFinishing());
    }

    /** Rules: each picker needs the one before it; next needs a class. */
    @Test
    public void pickersGoInOrder() {
        RegisterComplteActivity step = stepOne();
        tapShowsToast(step.binding.llSchool, "请先选择省市区");
        tapShowsToast(step.binding.llNian, "请先选择学校");
        // The class picker refuses with the school message too, since it needs a school first.
        tapShowsToast(step.binding.llBan, "请先选择学校");
        tapShowsToast(step.binding.tvNext, "请先完善信息");
        assertEquals(step, top(RegisterComplteActivity.class));
    }
}
