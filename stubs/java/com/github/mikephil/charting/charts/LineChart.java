// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart v3, which no registry
// here serves): a View that draws its LineData on its canvas in onDraw: grid background, x and
// left/right y axes with grid lines and labels from their ValueFormatters, and each data set as a
// linear, stepped or bezier line, optionally filled and with circles. animateX reveals the lines
// from left to right. Without data it shows the no-data text.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * No touch, zoom, drag, highlighting or legend exists in this stub, while MPAndroidChart's
 * LineChart enables all of them by default.
 */
public class LineChart extends View implements LineDataProvider {
  private LineData mData;
  private final Description description = new Description();
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private boolean drawGridBackground;
  private String noDataText = "No chart data available.";
  private float phaseX = 1f;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setData(LineData data) {
    mData = data;
  }

  public LineData getData() {
    return mData;
  }

  @Override
  public LineData getLineData() {
    return mData;
  }

  public void clear() {
    mData = null;
    invalidate();
  }

  public Description getDescription() {
    return description;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setNoDataText(String text) {
    noDataText = text;
  }

  public void animateX(int durationMillis) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(animation -> {
      phaseX = (Float) animation.getAnimatedValue();
      postInvalidate();
    });
    animator.start();
  }

  @Override
  public float getYChartMin() {
    return Math.min(axisLeft.mAxisMinimum, axisRight.mAxisMinimum);
  }

  @Override
  public float getYChartMax() {
    return Math.max(axisLeft.mAxisMaximum, axisRight.mAxisMaximum);
  }

  private float dp(float value) {
    return value * getResources().getDisplayMetrics().density;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setTextSize(dp(10));
    if (mData == null) {
      if (!TextUtils.isEmpty(noDataText)) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(247, 189, 51));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
      }
      return;
    }
    if (mData.getEntryCount() == 0) {
      return;
    }
    xAxis.calculate(mData.getXMin(), mData.getXMax());
    axisLeft.calculate(mData.getYMin(), mData.getYMax());
    axisRight.calculate(mData.getYMin(), mData.getYMax());

    // TOP_INSIDE and BOTTOM_INSIDE count as neither side here, so that x axis draws no labels or
    // axis line, while MPAndroidChart draws them inside the content area.
    boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
    boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
    boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
    // Margins are fixed dp values, where MPAndroidChart measures the axis labels and legend to
    // work out the content offsets.
    RectF content = new RectF(
        dp(axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? 40 : 10),
        dp(xLabels && xTop ? 25 : 10),
        getWidth() - dp(axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? 40 : 10),
        getHeight() - dp(xLabels && xBottom ? 25 : 10));
    if (content.width() <= 0 || content.height() <= 0) {
      return;
    }

    if (drawGridBackground) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.rgb(240, 240, 240));
      canvas.drawRect(content, paint);
    }
    drawXAxis(canvas, content, xTop, xBottom);
    drawYAxis(canvas, content, axisLeft, true);
    drawYAxis(canvas, content, axisRight, false);

    canvas.save();
    canvas.clipRect(content);
    for (ILineDataSet set : mData.getDataSets()) {
      drawDataSet(canvas, content, set);
    }
    canvas.restore();

    if (description.isEnabled() && !TextUtils.isEmpty(description.getText())) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.BLACK);
      paint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText(description.getText(), content.right, content.bottom - dp(5), paint);
    }
  }

  private float toX(RectF content, float x) {
    float range = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
    return content.left + (x - xAxis.mAxisMinimum) / range * content.width();
  }

  private float toY(RectF content, YAxis axis, float y) {
    float share = (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum);
    return axis.isInverted() ? content.top + share * content.height() : content.bottom - share * content.height();
  }

  /** Evenly spaced values across the axis range, snapped to the axis granularity. */
  private float labelValue(AxisBase axis, int i) {
    // Labels split the range evenly into labelCount minus one steps; unless labels are forced,
    // MPAndroidChart picks a rounded interval instead, so its labels can differ.
    float value = axis.mAxisMinimum + i * (axis.mAxisMaximum - axis.mAxisMinimum) / (axis.getLabelCount() - 1);
    if (!axis.isForceLabelsEnabled() && axis.getGranularity() > 0) {
      value = Math.round(value / axis.getGranularity()) * axis.getGranularity();
    }
    return value;
  }

  private void drawXAxis(Canvas canvas, RectF content, boolean top, boolean bottom) {
    if (!xAxis.isEnabled()) {
      return;
    }
    paint.setStrokeWidth(dp(1));
    for (int i = 0; i < xAxis.getLabelCount(); i++) {
      float value = labelValue(xAxis, i);
      float x = toX(content, value);
      if (x < content.left || x > content.right) {
        continue;
      }
      if (xAxis.isDrawGridLinesEnabled()) {
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x, content.top, x, content.bottom, paint);
      }
      if (xAxis.isDrawLabelsEnabled()) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        String label = xAxis.getValueFormatter().getAxisLabel(value, xAxis);
        if (top) {
          canvas.drawText(label, x, content.top - dp(5), paint);
        }
        if (bottom) {
          canvas.drawText(label, x, content.bottom + dp(15), paint);
        }
      }
    }
    if (xAxis.isDrawAxisLineEnabled()) {
      paint.setColor(Color.GRAY);
      if (top) {
        canvas.drawLine(content.left, content.top, content.right, content.top, paint);
      }
      if (bottom) {
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
      }
    }
  }

  private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean left) {
    if (!axis.isEnabled()) {
      return;
    }
    paint.setStrokeWidth(dp(1));
    for (int i = 0; i < axis.getLabelCount(); i++) {
      float value = labelValue(axis, i);
      float y = toY(content, axis, value);
      if (y < content.top || y > content.bottom) {
        continue;
      }
      if (axis.isDrawGridLinesEnabled()) {
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(content.left, y, content.right, y, paint);
      }
      if (axis.isDrawLabelsEnabled()) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), left ? content.left - dp(5) : content.right + dp(5), y + dp(3), paint);
      }
    }
    if (axis.isDrawAxisLineEnabled()) {
      paint.setColor(Color.GRAY);
      float x = left ? content.left : content.right;
      canvas.drawLine(x, content.top, x, content.bottom, paint);
    }
  }

  /** Where the fill of a set ends when it has no fill formatter (the library's default one). */
  private float defaultFillPosition(ILineDataSet set) {
    if (set.getYMax() > 0 && set.getYMin() < 0) {
      return 0f;
    }
    float max = mData.getYMax() > 0 ? 0f : getYChartMax();
    float min = mData.getYMin() < 0 ? 0f : getYChartMin();
    return set.getYMin() >= 0 ? min : max;
  }

  private void drawDataSet(Canvas canvas, RectF content, ILineDataSet set) {
    int count = (int) Math.ceil(set.getEntryCount() * phaseX);
    if (count < 1) {
      return;
    }
    Path line = new Path();
    float firstX = 0;
    float prevX = 0;
    float prevY = 0;
    for (int i = 0; i < count; i++) {
      Entry entry = set.getEntryForIndex(i);
      float x = toX(content, entry.getX());
      // Every set is placed against the left axis; MPAndroidChart uses the axis named by each
      // set's AxisDependency.
      float y = toY(content, axisLeft, entry.getY());
      if (i == 0) {
        line.moveTo(x, y);
        firstX = x;
      } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
        line.lineTo(x, prevY);
        line.lineTo(x, y);
      } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
        line.lineTo(x, y);
      } else {
        // CUBIC_BEZIER gets the same midpoint control points as HORIZONTAL_BEZIER; MPAndroidChart
        // shapes cubic curves from neighbouring points and the set's cubic intensity.
        float middle = prevX + (x - prevX) / 2f;
        line.cubicTo(middle, prevY, middle, y, x, y);
      }
      prevX = x;
      prevY = y;
    }

    if (set.isDrawFilledEnabled()) {
      float fillValue = set.getFillFormatter() != null
          ? set.getFillFormatter().getFillLinePosition(set, this) : defaultFillPosition(set);
      float fillY = toY(content, axisLeft, fillValue);
      Path fill = new Path(line);
      fill.lineTo(prevX, fillY);
      fill.lineTo(firstX, fillY);
      fill.close();
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(set.getFillColor());
      paint.setAlpha(set.getFillAlpha());
      canvas.drawPath(fill, paint);
    }

    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(set.getColor());
    paint.setStrokeWidth(dp(set.getLineWidth()));
    canvas.drawPath(line, paint);

    // Entry values are never written beside the points, whatever isDrawValuesEnabled says, while
    // MPAndroidChart draws them when enabled and few enough entries show.
    if (set.isDrawCirclesEnabled()) {
      paint.setStyle(Paint.Style.FILL);
      for (int i = 0; i < count; i++) {
        Entry entry = set.getEntryForIndex(i);
        float x = toX(content, entry.getX());
        float y = toY(content, axisLeft, entry.getY());
        paint.setColor(set.getCircleColor(i));
        // Radii are fixed at 4 and 2 dp; MPAndroidChart takes them from the set, with defaults of
        // 8 and 4 dp.
        canvas.drawCircle(x, y, dp(4), paint);
        if (set.isDrawCircleHoleEnabled()) {
          paint.setColor(Color.WHITE);
          canvas.drawCircle(x, y, dp(2), paint);
        }
      }
    }
  }
}
