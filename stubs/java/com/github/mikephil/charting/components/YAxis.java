// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart); an inverted axis
// has its minimum at the top.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  private boolean inverted;

  public void setInverted(boolean enabled) {
    inverted = enabled;
  }

  public boolean isInverted() {
    return inverted;
  }

  /** As AxisBase, with 10 % of the range added below and above where no limit was set. */
  @Override
  public void calculate(float dataMin, float dataMax) {
    float min = mCustomAxisMin ? mAxisMinimum : dataMin;
    float max = mCustomAxisMax ? mAxisMaximum : dataMax;
    if (Math.abs(max - min) == 0f) {
      max = max + 1f;
      min = min - 1f;
    }
    float space = Math.abs(max - min) / 100f * 10f;
    mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - space;
    mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + space;
  }
}
