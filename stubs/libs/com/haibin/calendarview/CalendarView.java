// Stand-in for CalendarView (com.haibin.calendarview): a month grid (week bar Sunday..Saturday, six
// rows of day cells) built in code. Tapping a day selects it and fires onCalendarSelect(day, true).
// A horizontal swipe (or scrollToNext/scrollToPre) pages to the next/previous month and selects a
// day there (today if that month holds it, else the 1st), firing onCalendarSelect(day, false).
// scrollToCurrent pages to today and selects it the same way. Single selection only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds one month grid in code, with no week view, marker schemes, date range or range and
 * multi-day selection, all of which the library's CalendarView offers. Days are kept as a 1-12
 * month plus day, and only one day is ever selected.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no date range. The library calls it when a day
         * outside the set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF4DC975;

    private final Calendar today;
    private final TextView[] cells = new TextView[42];
    private final int touchSlop;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener listener;
    private float downX;
    private float downY;
    private boolean swiping;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(row(context, WEEK.length, (int) (32 * dp), null));
        for (int r = 0; r < 6; r++) {
            column.addView(row(context, 7, (int) (40 * dp), r));
        }
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = today;
        showMonth(today.getYear(), today.getMonth());
    }

    private LinearLayout row(Context context, int count, int height, Integer rowIndex) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < count; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            if (rowIndex == null) {
                tv.setText(WEEK[i]);
                tv.setTextColor(Color.GRAY);
            } else {
                final TextView cell = tv;
                cells[rowIndex * 7 + i] = cell;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object day = cell.getTag();
                        if (day instanceof Integer) {
                            select(new Calendar(shownYear, shownMonth, (Integer) day), true);
                        }
                    }
                });
            }
            row.addView(tv, new LinearLayout.LayoutParams(0, height, 1f));
        }
        return row;
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            TextView cell = cells[i];
            // Cells outside the shown month stay blank and do not respond to taps. The library's
            // default month view instead fills them with days of the adjacent months, and those
            // days can be selected.
            boolean inMonth = day >= 1 && day <= days;
            cell.setTag(inMonth ? Integer.valueOf(day) : null);
            cell.setText(inMonth ? String.valueOf(day) : "");
            cell.setClickable(inMonth);
        }
        refreshCells();
    }

    private void refreshCells() {
        for (TextView cell : cells) {
            Object day = cell.getTag();
            Calendar c = day instanceof Integer ? new Calendar(shownYear, shownMonth, (Integer) day) : null;
            boolean isSelected = c != null && c.equals(selected);
            if (isSelected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(SELECTED_COLOR);
                cell.setBackground(bg);
            } else {
                cell.setBackground(null);
            }
            cell.setSelected(isSelected);
            cell.setTextColor(isSelected ? Color.WHITE : today.equals(c) ? SELECTED_COLOR : Color.BLACK);
            cell.setTypeface(null, today.equals(c) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void select(Calendar day, boolean isClick) {
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) {
            showMonth(day.getYear(), day.getMonth());
        }
        selected = day;
        refreshCells();
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    private void pageTo(int year, int month) {
        int day = (year == today.getYear() && month == today.getMonth()) ? today.getDay() : 1;
        select(new Calendar(year, month, day), false);
    }

    /** Today's year. */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    /** Pages to today's month and selects today (fires onCalendarSelect(today, false)). */
    public void scrollToCurrent() {
        pageTo(today.getYear(), today.getMonth());
    }

    /** Pages to the next month, as a swipe to the left does. */
    public void scrollToNext() {
        pageTo(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    /** Pages to the previous month, as a swipe to the right does. */
    public void scrollToPre() {
        pageTo(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Range selection is not supported here; there is no range to clear. */
    public final void clearSelectRange() {
    }

    /** The cell of the given day of the month on show (performClick() picks it), or null. */
    public TextView getDayView(int day) {
        for (TextView cell : cells) {
            if (Integer.valueOf(day).equals(cell.getTag())) {
                return cell;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                }
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                if (dx < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
            }
            swiping = false;
        }
        return true;
    }
}
