// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): gives the y value a filled line
// data set is filled down (or up) to.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
