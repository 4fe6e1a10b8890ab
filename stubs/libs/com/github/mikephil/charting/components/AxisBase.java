// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): an axis: its range (fixed by
// setAxisMinimum/Maximum, else taken from the data), label count and formatter. getLabelValues()
// gives the values labels are drawn at: labelCount values evenly spaced from the minimum to the
// maximum, both included, so never outside the range. Grid and axis-line looks are kept.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;
    private boolean drawGridLines = true;
    private float gridLineWidth = 1f;
    private int gridColor = 0xFFCCCCCC;
    private int axisLineColor = 0xFF888888;
    private float axisLineWidth = 1f;

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    /** The formatter the app set, or a plain number formatter. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(1, count);
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Called by the chart with its data's range; keeps a minimum/maximum the app fixed. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) {
            axisMinimum = dataMin;
        }
        if (!customMax) {
            axisMaximum = dataMax;
        }
    }

    /** The values labels go at: labelCount values from the minimum to the maximum, inclusive. */
    public float[] getLabelValues() {
        int n = labelCount;
        if (axisMaximum <= axisMinimum) {
            return new float[]{axisMinimum};
        }
        float[] v = new float[n];
        for (int i = 0; i < n; i++) {
            v[i] = n == 1 ? axisMinimum
                    : (float) (axisMinimum + (double) i * (axisMaximum - axisMinimum) / (n - 1));
        }
        if (n > 1) {
            v[n - 1] = axisMaximum;
        }
        return v;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /** Dashes are not drawn by this stand-in. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }
}
