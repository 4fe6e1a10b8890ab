/*
 * Changes the member's grade and class from the profile's school screen and checks the save rules.
 * Picking a school clears the grade, and save asks for a grade, then a class, before the server
 * takes the change. pick waits for the wheel popup holding the wanted text, taps that text and
 * confirms.
 */
package com.zs.xrxf_student.ui;

import android.app.Dialog;

import com.zs.xrxf_student.AppTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.fragment.MyFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UpdateSchoolInfoActivityTest extends AppTestBase {

    /** Profile → school: the grade and class are picked anew and saved; the profile shows them. */
    @Test
    public void changesGradeAndClass() throws Exception {
        String token = loggedIn("1", "1", "1");
        tab(startApp(), R.id.ll_my, MyFragment.class).getView().findViewById(R.id.iv_bian).performClick();
        UpdateInfoActivity info = top(UpdateInfoActivity.class);
        info.binding.llSchool.performClick();
        UpdateSchoolInfoActivity school = top(UpdateSchoolInfoActivity.class);
        // Once member info arrives, the screen starts with the member's current grade, 五年级.
        waitFor("member info", () -> school.binding.tvNian.getText().toString().equals("五年级"));

        school.binding.llSchool.performClick();
        pick("朝阳实验小学");
        // Picking a school resets the grade to its prompt, so the old grade and class are not
        // kept.
        assertEquals("请选择年级", school.binding.tvNian.getText().toString());
        school.binding.tvSave.performClick();
        waitForToast("请先选择年级");
        school.binding.llNian.performClick();
        pick("六年级");
        school.binding.tvSave.performClick();
        waitForToast("请先选择班级");
        school.binding.llBan.performClick();
        pick("1班");
        school.binding.tvSave.performClick();
        waitForToast("修改成功");
        // After picking 六年级, the server holds grade_id 2.
        assertEquals("2", api("GET", "api/Member/member_info", token).getJSONObject("data").getString("grade_id"));

        school.onBackPressed();
        // Back on the profile, the grade shown must have been refreshed.
        waitFor("profile shows the grade", () -> info.binding.tvNian.getText().toString().equals("六年级"));
    }

    /** Picks the item with this text in the wheel popup the app opened, and confirms. */
    private void pick(String item) {
        // Waits for both the dialog and the item, since the item may not be there when the popup
        // first shows.
        waitFor("popup with " + item, () -> latestDialog() != null
                && withText(latestDialog().getWindow().getDecorView(), item) != null);
        Dialog popup = latestDialog();
        withText(popup.getWindow().getDecorView(), item).performClick();
        popup.findViewById(R.id.sure).performClick();
        // follow lets the effects of the confirm run before the caller checks the screen.
        screens.follow();
    }
}
