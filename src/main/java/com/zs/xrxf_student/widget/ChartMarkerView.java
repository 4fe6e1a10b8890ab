/*
 * Fills a chart marker from the statistics list and places it above the touched point; the chart
 * calls refreshContent with the touched entry, whose x picks the row, and getOffset to position
 * the view.
 */
package com.zs.xrxf_student.widget;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zs.xrxf_student.bean.StatisticsBean;
import com.zs.xrxf_student.databinding.ItemChartmakerBinding;

import java.util.List;

/**
 * 图表标记: the day under the touched point (its x is the index in the list) with its finished,
 * unfinished and total counts.
 */
public class ChartMarkerView extends MarkerView {
    private final List<StatisticsBean.StatisticsData> list;
    private final ItemChartmakerBinding binding;

    public ChartMarkerView(Context context, int layoutResource, List<StatisticsBean.StatisticsData> list) {
        super(context, layoutResource);
        this.list = list;
        binding = ItemChartmakerBinding.bind(getChildAt(0));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is cast to an index, so x must run from 0 to size-1 in list order; a
        // fractional x is truncated.
        StatisticsBean.StatisticsData data = list.get((int) e.getX());
        binding.tvTime.setText(data.time);
        binding.tvWan.setText("已完成：" + data.finish_num);
        binding.tvWei.setText("未完成：" + data.fail_num);
        binding.tvZong.setText("总计划：" + data.all_num);
        // Runs after the texts are set, so the marker is measured and laid out with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally with its bottom edge on the point: a 200 by 80 marker is
        // shifted by (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
