// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): turns an axis value or a point's
// y value into the text drawn for it. Default: the number as text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
