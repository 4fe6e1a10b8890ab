// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): a line chart view that keeps
// what it is given (data, axes, formatters, marker) and draws it plainly: straight lines, dots,
// optional fill, axis labels and value labels, or the no-data text while there is no entry.
// Formatters are asked only once data with entries is set, and only for values inside the axis
// range (see AxisBase.getLabelValues). A tap highlights the nearest point and shows the marker.
// Read back with getData(), getXAxisLabels(), getYAxisLabels(), getValueLabels(), getMarker();
// highlightValue(x, dataSetIndex) highlights as a tap does.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws no legend, no description text, no grid lines and no right-axis labels, while
 * MPAndroidChart draws a legend, the description and grid lines by default and labels the right
 * axis as well.
 */
public class LineChart extends View implements LineDataProvider {

    private LineData data;
    private String noDataText = "No chart data available.";
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private IMarker marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    /**
     * The drag, scale, pinch-zoom, double-tap and grid-background flags are only stored here; this
     * stub never pans, zooms or fills a grid background, unlike MPAndroidChart.
     */
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    /** Drops the data (and any highlight); the no-data text shows again. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        calcRanges();
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** True once data with at least one entry is set. */
    public boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private void calcRanges() {
        if (!hasData()) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xAxis.calculate(xMin, xMax);
        // Here the y range is the bare data minimum and maximum, while MPAndroidChart's YAxis
        // widens it by its space-top and space-bottom percentages unless the bounds are fixed.
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    /** The x-axis labels (empty without data), from the app's x formatter. */
    public List<String> getXAxisLabels() {
        calcRanges();
        // Labels sit at evenly spaced values from the axis minimum to its maximum, whereas
        // MPAndroidChart rounds the step to a readable interval unless the label count is forced.
        return labels(xAxis.isEnabled(), xAxis.getLabelValues(), xAxis.getValueFormatter());
    }

    /** The left y-axis labels (empty without data or when the axis is off). */
    public List<String> getYAxisLabels() {
        calcRanges();
        return labels(axisLeft.isEnabled(), axisLeft.getLabelValues(), axisLeft.getValueFormatter());
    }

    private List<String> labels(boolean enabled, float[] values, ValueFormatter f) {
        List<String> out = new ArrayList<>();
        if (!enabled || !hasData()) {
            return out;
        }
        for (float v : values) {
            out.add(f.getFormattedValue(v));
        }
        return out;
    }

    /** The labels drawn above the points inside the x range, per data set in order. */
    public List<String> getValueLabels() {
        List<String> out = new ArrayList<>();
        if (!hasData()) {
            return out;
        }
        calcRanges();
        for (ILineDataSet set : data.getDataSets()) {
            ValueFormatter f = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (inXRange(e)) {
                    out.add(f != null ? f.getFormattedValue(e.getY()) : String.valueOf(e.getY()));
                }
            }
        }
        return out;
    }

    private boolean inXRange(Entry e) {
        return e.getX() >= xAxis.getAxisMinimum() && e.getX() <= xAxis.getAxisMaximum();
    }

    /** Highlights the entry of the data set nearest to x and refreshes the marker, as a tap does. */
    public void highlightValue(float x, int dataSetIndex) {
        if (!hasData() || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            highlighted = null;
        } else {
            ILineDataSet set = data.getDataSetByIndex(dataSetIndex);
            Entry best = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (inXRange(e) && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                    best = e;
                }
            }
            highlighted = best == null ? null : new Highlight(best.getX(), best.getY(), dataSetIndex);
            if (best != null && marker != null) {
                marker.refreshContent(best, highlighted);
            }
        }
        invalidate();
    }

    // ---- drawing: content area, value <-> pixel ----

    private float left, top, right, bottom;

    private void layoutContent() {
        paint.setTextSize(10 * dp);
        float labelWidth = 0;
        for (String s : getYAxisLabels()) {
            labelWidth = Math.max(labelWidth, paint.measureText(s));
        }
        float pad = 8 * dp;
        left = pad + labelWidth + (labelWidth > 0 ? 4 * dp : 0);
        top = pad + 14 * dp;
        right = getWidth() - pad;
        bottom = getHeight() - pad - (xAxis.isEnabled() ? 14 * dp : 0);
    }

    private float px(float x) {
        float span = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return span <= 0 ? (left + right) / 2 : left + (x - xAxis.getAxisMinimum()) / span * (right - left);
    }

    private float py(float y) {
        float span = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return span <= 0 ? (top + bottom) / 2 : bottom - (y - axisLeft.getAxisMinimum()) / span * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (!hasData()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutContent();
        paint.setTextSize(10 * dp);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.RIGHT);
        List<String> yLabels = getYAxisLabels();
        float[] yValues = axisLeft.getLabelValues();
        for (int i = 0; i < yLabels.size(); i++) {
            canvas.drawText(yLabels.get(i), left - 4 * dp, py(yValues[i]) + 4 * dp, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        List<String> xLabels = getXAxisLabels();
        float[] xValues = xAxis.getLabelValues();
        for (int i = 0; i < xLabels.size(); i++) {
            canvas.drawText(xLabels.get(i), px(xValues[i]), bottom + 12 * dp, paint);
        }
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(xAxis.getAxisLineWidth() * dp);
        canvas.drawLine(left, bottom, right, bottom, paint);
        for (ILineDataSet set : data.getDataSets()) {
            drawSet(canvas, set);
        }
        if (highlighted != null && marker != null) {
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    private void drawSet(Canvas canvas, ILineDataSet set) {
        Path line = new Path();
        float firstX = 0, lastX = 0;
        boolean started = false;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (!inXRange(e)) {
                continue;
            }
            float x = px(e.getX()), y = py(e.getY());
            if (!started) {
                line.moveTo(x, y);
                firstX = x;
                started = true;
            } else {
                line.lineTo(x, y);
            }
            lastX = x;
        }
        if (!started) {
            return;
        }
        if (set.isDrawFilledEnabled()) {
            IFillFormatter ff = set.getFillFormatter();
            float fillY = py(ff != null ? ff.getFillLinePosition(set, this) : axisLeft.getAxisMinimum());
            Path fill = new Path(line);
            fill.lineTo(lastX, fillY);
            fill.lineTo(firstX, fillY);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(set.getValueTextSize() * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter f = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (!inXRange(e)) {
                continue;
            }
            float x = px(e.getX()), y = py(e.getY());
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, set.getCircleRadius() * dp, paint);
            String label = f != null ? f.getFormattedValue(e.getY()) : String.valueOf(e.getY());
            if (label != null && label.length() > 0) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, x, y - set.getCircleRadius() * dp - 3 * dp, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            layoutContent();
            float span = right - left;
            float x = span <= 0 ? xAxis.getAxisMinimum()
                    : xAxis.getAxisMinimum() + (event.getX() - left) / span * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
            // Only the first data set is searched, and only on finger-up; MPAndroidChart picks the
            // closest entry over all data sets and also handles drag and pinch gestures.
            highlightValue(x, 0);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
