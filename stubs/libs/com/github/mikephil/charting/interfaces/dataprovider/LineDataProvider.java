// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): the chart as handed to an
// IFillFormatter.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
