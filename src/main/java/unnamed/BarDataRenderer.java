/*
 * Draws one bar data set onto a canvas. When chart.o0 is set, it first draws a dotted vertical
 * guide for each entry. It then fills one rounded rectangle per bar, using corners the per-index
 * BarRectBuffer produces and the chart's transformer maps to view coordinates. bufferPoints (at
 * least four floats) and linePath are not set by the constructor, so they must be assigned before
 * drawData runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.BarChart;

public final class BarDataRenderer extends BarRendererBase {
  public boolean drawDots;
  public float[] bufferPoints;
  public Path linePath;

  public BarDataRenderer(BarChart chart, ChartConfig config, ChartContext context) {
    super(chart, config, context);
  }

  @Override
  public final void drawData(Canvas canvas, BarDataSet dataSet, int index) {

    var paintFill = fillPaint;
    var paintLine = linePath;
    var rect = (ChartContext) context;
    var buffer = bufferPoints;
    var transformer = chart.h(dataSet.axis);

    valuePaint.setColor(dataSet.valueTextColor);
    valuePaint.setStrokeWidth(DensityUtils.dpToPx(0.0F));

    boolean drawValueAboveBar = chart.o0;

    if (drawValueAboveBar) {
      for (int i = 0; i < dataSet.entries.size(); i++) {
        buffer[0] = buffer[2] = ((BarEntry) dataSet.getEntry(i)).x;
        transformer.mapToView(buffer);

        var rectangle = rect.rect;
        // Orders the rect's edges so buffer[1] holds the smaller y and the dot loop below runs
        // downward.
        if (rectangle.top < rectangle.bottom) {
          buffer[1] = rectangle.top;
          buffer[3] = rectangle.bottom;
        } else {
          buffer[1] = rectangle.bottom;
          buffer[3] = rectangle.top;
        }

        paintLine.reset();
        paintLine.moveTo(buffer[0], buffer[1]);
        paintLine.lineTo(buffer[2], buffer[3]);

        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(1F);

        if (((BarEntryData) ((BarEntry) dataSet.getEntry(i)).data).dimmed) {
          // Dimmed entries keep the highlight RGB, but only alpha bit 0x40 survives the mask.
          linePaint.setColor(0x40FFFFFF & dataSet.highlightColor);
        } else {
          linePaint.setColor(dataSet.highlightColor);
        }

        if (drawDots) {
          // Dots are spaced 12 px apart with radius 2; a span from 100 to 130 gives dots at 100,
          // 112 and 124.
          for (float y = buffer[1]; y <= buffer[3]; y += 12) {
            canvas.drawCircle(buffer[0], y, 2, linePaint);
          }
        }
      }
    }

    BarRectBuffer barBuffer = buffers[index];
    var fBuffer = (float[]) barBuffer.data;
    chart.j(dataSet.axis);

    barBuffer.cachedValue = chart.getBarData().j;
    barBuffer.fillBounds(dataSet);

    transformer.mapToView(fBuffer);
    var singleColor = dataSet.colors.size() == 1;

    if (singleColor) {
      paintFill.setColor(dataSet.getFillColor());
    }

    for (int i = 0; i < fBuffer.length; i += 4) {
      var rightIndex = i + 2;
      // Each bar uses four floats (left, top, right, bottom). A bar whose right edge lies left of
      // the rect is skipped, and the first bar starting past the right edge ends the loop, which
      // relies on bars running in ascending x.
      if (!rect.inBoundsLeft(fBuffer[rightIndex])) {
        continue;
      }

      if (!rect.inBoundsRight(fBuffer[i])) {
        break;
      }

      if (!singleColor) {
        // Colours cycle by bar number: with three colours, the bar at i = 16 (bar 4) uses colour
        // 1.
        var colorIndex = i / 4;
        paintFill.setColor((Integer) dataSet.colors.get(colorIndex % dataSet.colors.size()));
      }

      canvas.drawRoundRect(
              fBuffer[i],
              fBuffer[i + 1],
              fBuffer[rightIndex],
              fBuffer[i + 3],
              15, 15, // corner radius
              paintFill
      );
    }
  }
}
