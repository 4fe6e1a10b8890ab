// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): a ValueFormatter that the app
// subclasses (overriding getFormattedValue). With no labels given it formats every value as "".
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}
