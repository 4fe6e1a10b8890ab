/*
 * Builds and shows a centred dialog listing the given days, closed by its sure button.
 */
package com.zs.xrxf_student.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.utils.ScreenUtils;

import java.util.List;

/**
 * Shows the days of a sign-up record, one a line.
 */
public class ShowSeleTimeDialog {
    private final Context context;
    private final List<String> planTime;

    public ShowSeleTimeDialog(Context context, List<String> planTime) {
        this.context = context;
        this.planTime = planTime;
    }

    public ShowSeleTimeDialog initDialog() {
        // The dialog is shown at once and not kept; the instance holds only the constructor's
        // data.
        new BaseDialog.Builder(context)
                .setContentView(R.layout.dialog_show_sele_time)
                .setWidth(ScreenUtils.getScreenWidth(context) - 200)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setText(R.id.tv_days, planTime == null ? "" : TextUtils.join("\n", planTime))
                .setOnClickListener(R.id.sure, (dialog, view) -> dialog.dismiss())
                .show();
        return this;
    }
}
