// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): the chart's description label;
// this stand-in has no text to draw, so only the enabled flag is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
