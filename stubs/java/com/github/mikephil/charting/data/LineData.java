// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart): the data sets a
// LineChart draws, with their joint range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
  private final List<ILineDataSet> dataSets;

  public LineData(List<ILineDataSet> dataSets) {
    this.dataSets = new ArrayList<>(dataSets);
  }

  public List<ILineDataSet> getDataSets() {
    return dataSets;
  }

  public int getEntryCount() {
    int count = 0;
    for (ILineDataSet set : dataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  /**
   * Each range getter rescans the sets on every call, where MPAndroidChart caches the range until
   * notifyDataChanged is called.
   */
  public float getXMin() {
    float min = Float.MAX_VALUE;
    for (ILineDataSet set : dataSets) {
      min = Math.min(min, set.getXMin());
    }
    return min;
  }

  public float getXMax() {
    float max = -Float.MAX_VALUE;
    for (ILineDataSet set : dataSets) {
      max = Math.max(max, set.getXMax());
    }
    return max;
  }

  public float getYMin() {
    float min = Float.MAX_VALUE;
    for (ILineDataSet set : dataSets) {
      min = Math.min(min, set.getYMin());
    }
    return min;
  }

  public float getYMax() {
    float max = -Float.MAX_VALUE;
    for (ILineDataSet set : dataSets) {
      max = Math.max(max, set.getYMax());
    }
    return max;
  }
}
