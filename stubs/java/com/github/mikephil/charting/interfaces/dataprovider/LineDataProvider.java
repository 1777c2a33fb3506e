// Stand-in for com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
// (MPAndroidChart): what a fill formatter may ask of the chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
  LineData getLineData();

  float getYChartMin();

  float getYChartMax();
}
