package com.zs.xrxf_student.fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.zs.xrxf_student.ClassmatesTestBase;
import com.zs.xrxf_student.R;
import com.zs.xrxf_student.widget.ChartMarkerView;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;


import static org.junit.Assert.assertEquals;

public class ShuFragmentTest extends ClassmatesTestBase {

    /** "MM.dd" of the day plus the given days, as the window label shows it. */
    private static String label(int plus) {
        return day(plus).substring(5).replace('-', '.');
    }

    private static String lastXLabel(LineChart chart) {
        List<String> labels = chart.getXAxisLabels();
        return labels.isEmpty() ? "" : labels.get(labels.size() - 1);
    }

    /** The statistics tab of the app started with a member with two plans today, one handed in. */
    private ShuFragment statsTab() throws Exception {
        String me = loggedIn("1", "1", "1");
        homework(me, "1", "读课文");
        plan(me, day(0), "2", "背课文");
        ShuFragment shu = tab(startApp(), R.id.ll_shu, ShuFragment.class);
        waitForReplies();
        assertEquals("2", text(shu.binding.tvZong));
        return shu;
    }

    /** The week chart ends today with today's numbers and the marker; the arrows move the window by 6 days. */
    @Test
    public void weekChartAndWindow() throws Exception {
        ShuFragment shu = statsTab();
        LineChart chart = shu.binding.chart1;
        assertEquals("1", text(shu.binding.tvJin));
        assertEquals("1", text(shu.binding.tvWei));
        assertEquals(label(-6) + " - " + label(0), text(shu.binding.tvTime));
        List<String> values = chart.getValueLabels();
        assertEquals(7, values.size());
        assertEquals("0.0%", values.get(0));
        assertEquals("50.0%", values.get(6));
        assertEquals(day(0).substring(5), lastXLabel(chart));
        chart.highlightValue(6, 0);
        ChartMarkerView marker = (ChartMarkerView) chart.getMarker();
        assertEquals(day(0), text(marker, R.id.tv_time));
        assertEquals("已完成：1", text(marker, R.id.tv_wan));
        assertEquals("总计划：2", text(marker, R.id.tv_zong));

        shu.binding.ivLeft.performClick();
        assertEquals(label(-12) + " - " + label(-6), text(shu.binding.tvTime));
        waitFor("window before", () -> day(-6).substring(5).equals(lastXLabel(chart)));
        shu.binding.ivRight.performClick();
        assertEquals(label(-6) + " - " + label(0), text(shu.binding.tvTime));
        waitFor("this week", () -> day(0).substring(5).equals(lastXLabel(chart)));

        // After a right move, 周 resets the window, and the next left move is again the week before it.
        shu.binding.tvZhou.performClick();
        waitForReplies();
        shu.binding.ivLeft.performClick();
        assertEquals(label(-12) + " - " + label(-6), text(shu.binding.tvTime));
        waitFor("week before after a reset", () -> day(-6).substring(5).equals(lastXLabel(chart)));
    }

    /** The month chart holds this month's days; the arrows step a month and wrap the year both ways. */
    @Test
    public void monthChartAndWindow() throws Exception {
        ShuFragment shu = statsTab();
        LineChart chart = shu.binding.chart1;
        LocalDate today = LocalDate.parse(day(0));
        shu.binding.tvYue.performClick();
        assertEquals(day(0).substring(0, 7).replace('-', '.'), text(shu.binding.tvTime));
        waitFor("this month", () -> chart.getData() != null
                && chart.getData().getDataSetByIndex(0).getEntryCount() == today.lengthOfMonth());
        assertEquals(50f, chart.getData().getDataSetByIndex(0).getEntryForIndex(today.getDayOfMonth() - 1).getY(), 0f);
        assertEquals("", chart.getValueLabels().get(0));

        for (int m = today.getMonthValue() - 1; m >= 0; m--) {
            shu.binding.ivLeft.performClick();
            String first = (m == 0 ? "12" : String.format("%02d", m)) + "-01";
            waitFor("month " + first, () -> first.equals(chart.getXAxisLabels().get(0)));
        }
        assertEquals((today.getYear() - 1) + ".12", text(shu.binding.tvTime));
        shu.binding.ivRight.performClick();
        assertEquals(today.getYear() + ".01", text(shu.binding.tvTime));
        waitFor("January", () -> "01-01".equals(chart.getXAxisLabels().get(0)));
    }
}
