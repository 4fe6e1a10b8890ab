// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): one line's entries and look.
// The stand-in chart draws plain straight lines; dash, icon, hole, form and highlight-line
// settings are accepted and not drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> values;
    private final String label;
    /**
     * These defaults (black colours, thin line, small circles and value text) differ from
     * MPAndroidChart's, which uses a light blue, a thicker line and larger circles and text.
     */
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColor = Color.BLACK;
    private int color = Color.BLACK;
    private int fillColor = Color.BLACK;
    private Mode mode = Mode.LINEAR;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 9f;
    private boolean drawFilled;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColor(int c) {
        circleColor = c;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /**
     * The mode is stored but never read, so lines stay straight; MPAndroidChart draws
     * HORIZONTAL_BEZIER as smooth curves.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int c) {
        color = c;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setFillColor(int c) {
        fillColor = c;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    /**
     * This gives null until a formatter is set, and the chart then falls back to String.valueOf;
     * MPAndroidChart hands back its default value formatter instead.
     */
    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillFormatter(IFillFormatter f) {
        fillFormatter = f;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
    }

    public void setFormSize(float size) {
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }
}
