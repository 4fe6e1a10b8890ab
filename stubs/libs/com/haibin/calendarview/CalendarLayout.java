// Stand-in for CalendarView (com.haibin.calendarview): the container that holds a CalendarView and
// the content below it; here a plain vertical LinearLayout (no month/week drag switching).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
