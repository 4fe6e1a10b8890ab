/*
 * Builds a bottom dialog with a calendar and collects tapped days in a sorted set; the sure
 * button's label shows how many are picked. The listener field is read only when sure is tapped,
 * so setOnSureClickListener may come after initDialog.
 */
package com.zs.xrxf_student.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.base.BaseDialog;
import com.zs.xrxf_student.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * 选择计划日期: each tapped day is picked, a second tap drops it; "sure" hands the picked days
 * on as "yyyy-MM-dd", in date order.
 */
public class SeleTimeDialog {
    private final Context context;
    /**
     * Zero-padded yyyy-MM-dd strings sort in date order, so the TreeSet keeps the days sorted and
     * without duplicates.
     */
    private final TreeSet<String> days = new TreeSet<>();
    private OnSureClickListener listener;

    public SeleTimeDialog(Context context) {
        this.context = context;
    }

    public SeleTimeDialog initDialog() {
        BaseDialog dialog = new BaseDialog.Builder(context)
                .setContentView(R.layout.dialog_sele_time)
                .setWidth(ScreenUtils.getScreenWidth(context))
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.close, (d, view) -> d.dismiss())
                .setOnClickListener(R.id.sure, (d, view) -> {
                    if (listener != null) {
                        // Hands over a copy, so the list given to the listener does not change
                        // with later taps on the set.
                        listener.onSureClick(new ArrayList<>(days));
                    }
                    d.dismiss();
                })
                .create();
        TextView sure = dialog.findViewById(R.id.sure);
        // The label from the layout, kept so the count can be appended and removed again.
        CharSequence sureText = sure.getText();
        CalendarView calendarView = dialog.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections not made by a tap are ignored.
                if (!isClick) {
                    return;
                }
                String day = String.format(Locale.CHINA, "%04d-%02d-%02d",
                        calendar.getYear(), calendar.getMonth(), calendar.getDay());
                // Toggle: remove returns false when the day was not yet picked, and only then is
                // it added.
                if (!days.remove(day)) {
                    days.add(day);
                }
                // With three days picked the label reads its original text plus "(3)"; with none
                // it goes back to the original text.
                sure.setText(days.isEmpty() ? sureText : sureText + "(" + days.size() + ")");
            }
        });
        dialog.show();
        return this;
    }

    public SeleTimeDialog setOnSureClickListener(OnSureClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSureClickListener {
        void onSureClick(List<String> list);
    }
}
