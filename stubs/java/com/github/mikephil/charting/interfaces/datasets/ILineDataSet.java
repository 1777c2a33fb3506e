// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (MPAndroidChart):
// a line's entries and look, as LineChart draws it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

/**
 * Unlike MPAndroidChart's interface, this one extends no parent data-set interfaces and declares
 * only these methods.
 */
public interface ILineDataSet {
  String getLabel();

  int getEntryCount();

  Entry getEntryForIndex(int index);

  float getXMin();

  float getXMax();

  float getYMin();

  float getYMax();

  LineDataSet.Mode getMode();

  int getColor();

  float getLineWidth();

  boolean isDrawFilledEnabled();

  int getFillColor();

  int getFillAlpha();

  IFillFormatter getFillFormatter();

  boolean isDrawCirclesEnabled();

  int getCircleColor(int index);

  boolean isDrawCircleHoleEnabled();

  boolean isDrawValuesEnabled();

  boolean isHighlightEnabled();
}
