// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): range, labels,
// grid and line of a chart axis, as LineChart draws them.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private ValueFormatter valueFormatter;
  private boolean drawLabels = true;
  private boolean drawGridLines = true;
  private boolean drawAxisLine = true;
  private float granularity = 1f;
  private int labelCount = 6;
  private boolean forceLabels;
  protected boolean mCustomAxisMin;
  protected boolean mCustomAxisMax;
  public float mAxisMinimum;
  public float mAxisMaximum;

  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter;
  }

  /** The formatter set, or one printing the value with as many decimals as the granularity needs. */
  public ValueFormatter getValueFormatter() {
    if (valueFormatter == null) {
      final int decimals = granularity >= 1f ? 0 : (int) Math.ceil(-Math.log10(granularity));
      valueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
          return String.format(java.util.Locale.getDefault(), "%." + decimals + "f", value);
        }
      };
    }
    return valueFormatter;
  }

  public void setDrawLabels(boolean enabled) {
    drawLabels = enabled;
  }

  public boolean isDrawLabelsEnabled() {
    return drawLabels;
  }

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public boolean isDrawGridLinesEnabled() {
    return drawGridLines;
  }

  public void setDrawAxisLine(boolean enabled) {
    drawAxisLine = enabled;
  }

  public boolean isDrawAxisLineEnabled() {
    return drawAxisLine;
  }

  public void setGranularity(float granularity) {
    this.granularity = granularity;
  }

  public float getGranularity() {
    return granularity;
  }

  /** count is kept within 2..25, as the library does. */
  public void setLabelCount(int count, boolean force) {
    labelCount = Math.max(2, Math.min(25, count));
    forceLabels = force;
  }

  public int getLabelCount() {
    return labelCount;
  }

  public boolean isForceLabelsEnabled() {
    return forceLabels;
  }

  public void setAxisMinimum(float min) {
    mCustomAxisMin = true;
    mAxisMinimum = min;
  }

  public void setAxisMaximum(float max) {
    mCustomAxisMax = true;
    mAxisMaximum = max;
  }

  public float getAxisMinimum() {
    return mAxisMinimum;
  }

  public float getAxisMaximum() {
    return mAxisMaximum;
  }

  /** Sets the axis range from the data's range, unless a minimum or maximum was set. */
  public void calculate(float dataMin, float dataMax) {
    float min = mCustomAxisMin ? mAxisMinimum : dataMin;
    float max = mCustomAxisMax ? mAxisMaximum : dataMax;
    if (Math.abs(max - min) == 0f) {
      max = max + 1f;
      min = min - 1f;
    }
    mAxisMinimum = min;
    mAxisMaximum = max;
  }
}
