/*
 * Holds the fill, stroke and text paints and the chart configuration shared by chart renderers,
 * and declares abstract hooks for layout and for drawing background, series, foreground and
 * labels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ChartRenderer extends AuthStep {
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;
    public ChartConfig data;

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawForeground(Canvas canvas);

    public abstract void drawLabels(Canvas canvas);

    public abstract void drawSeries(Canvas canvas, HighlightPoint[] highlights);

    public abstract void updateLayout();

    /**
     * Forwards both arguments unchanged to AuthStep.
     */
    public ChartRenderer(int i, Object obj) {
        super(i, obj);
    }
}
