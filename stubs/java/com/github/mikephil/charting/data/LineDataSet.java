// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart): a line's entries
// (in x order) and how LineChart draws it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  public enum Mode {
    LINEAR,
    STEPPED,
    CUBIC_BEZIER,
    HORIZONTAL_BEZIER
  }

  private final List<Entry> values;
  private final String label;
  private Mode mode = Mode.LINEAR;
  private int color = Color.rgb(140, 234, 255);
  private float lineWidth = 2.5f;
  private boolean drawFilled;
  private int fillColor = Color.rgb(140, 234, 255);
  private int fillAlpha = 85;
  private IFillFormatter fillFormatter;
  private boolean drawCircles = true;
  private int circleColor = Color.rgb(140, 234, 255);
  private boolean drawCircleHole = true;
  private boolean drawValues = true;
  private boolean highlightEnabled = true;

  public LineDataSet(List<Entry> values, String label) {
    this.values = values == null ? new ArrayList<>() : values;
    this.label = label;
  }

  public List<Entry> getValues() {
    return values;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public int getEntryCount() {
    return values.size();
  }

  @Override
  public Entry getEntryForIndex(int index) {
    return values.get(index);
  }

  /**
   * Bounds are rescanned on each call, where MPAndroidChart caches them and refreshes them only
   * through calcMinMax or a data change notice.
   */
  @Override
  public float getXMin() {
    float min = Float.MAX_VALUE;
    for (Entry e : values) {
      min = Math.min(min, e.getX());
    }
    return min;
  }

  @Override
  public float getXMax() {
    float max = -Float.MAX_VALUE;
    for (Entry e : values) {
      max = Math.max(max, e.getX());
    }
    return max;
  }

  @Override
  public float getYMin() {
    float min = Float.MAX_VALUE;
    for (Entry e : values) {
      min = Math.min(min, e.getY());
    }
    return min;
  }

  @Override
  public float getYMax() {
    float max = -Float.MAX_VALUE;
    for (Entry e : values) {
      max = Math.max(max, e.getY());
    }
    return max;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  @Override
  public Mode getMode() {
    return mode;
  }

  public void setColor(int color) {
    this.color = color;
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public float getLineWidth() {
    return lineWidth;
  }

  public void setDrawFilled(boolean filled) {
    drawFilled = filled;
  }

  @Override
  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }

  public void setFillColor(int color) {
    fillColor = color;
  }

  @Override
  public int getFillColor() {
    return fillColor;
  }

  @Override
  public int getFillAlpha() {
    return fillAlpha;
  }

  /**
   * A null formatter is kept, and LineChart then uses its default fill position; MPAndroidChart
   * replaces null with a DefaultFillFormatter, so its getter never returns null.
   */
  public void setFillFormatter(IFillFormatter formatter) {
    fillFormatter = formatter;
  }

  @Override
  public IFillFormatter getFillFormatter() {
    return fillFormatter;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  @Override
  public boolean isDrawCirclesEnabled() {
    return drawCircles;
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  @Override
  public int getCircleColor(int index) {
    return circleColor;
  }

  public void setDrawCircleHole(boolean enabled) {
    drawCircleHole = enabled;
  }

  @Override
  public boolean isDrawCircleHoleEnabled() {
    return drawCircleHole;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }

  @Override
  public boolean isHighlightEnabled() {
    return highlightEnabled;
  }
}
