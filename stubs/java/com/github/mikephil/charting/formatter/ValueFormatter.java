// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart): turns axis
// values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }

  public String getFormattedValue(float value) {
    return String.valueOf(value);
  }
}
