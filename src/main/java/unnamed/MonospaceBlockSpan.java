/*
 * Sets a monospace typeface at 87% of the current text size, for both drawing and measuring, so
 * both passes see the same metrics. Indents the block by the theme's block margin. Fills each
 * line's area with the text colour at low alpha. The same Rect and Paint are reused on every draw
 * call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

/*
 * Draws a translucent background behind code blocks and renders them in a monospace font.
 */
public final class MonospaceBlockSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    public SpanTheme config;
    public Rect blockRect;
    public Paint fillPaint;

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Rect outRect = this.blockRect;
        Paint fill = this.fillPaint;
        fill.setStyle(Paint.Style.FILL);
        config.getClass();
        // The fill takes the paint's current colour with alpha 25 out of 255, so the block keeps
        // the text's hue.
        fill.setColor(Colors.withAlpha(p.getColor(), 25));
        int left;
        int right;
        // Left-to-right text fills from the margin x to the canvas's right edge, and right-to-left
        // text fills from x minus the canvas width up to x; x 40 on a 1000-wide canvas gives 40 to
        // 1000.
        if (dir > 0) {
            left = x;
            right = c.getWidth();
        } else {
            left = x - c.getWidth();
            right = x;
        }
        outRect.set(left, top, right, bottom);
        c.drawRect(outRect, fill);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return config.blockMargin;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        config.getClass();
        ds.setTypeface(Typeface.MONOSPACE);
        ds.setTextSize(ds.getTextSize() * 0.87F);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        config.getClass();
        tp.setTypeface(Typeface.MONOSPACE);
        // Must scale exactly as updateDrawState does, or measured widths would not match the drawn
        // text.
        tp.setTextSize(tp.getTextSize() * 0.87f);
    }
}
