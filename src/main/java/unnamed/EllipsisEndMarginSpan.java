/*
 * Zero-width leading margin span whose draw hook shifts the canvas horizontally on a layout's last
 * line, but only when that line is ellipsized.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisEndMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or a paint no line can be measured, so nothing is drawn.
        if (layout == null || paint == null) return;
        int lineForOffset = layout.getLineForOffset(start);
        if (lineForOffset == layout.getLineCount() - 1) {
            TextMeasure textMeasure = EllipsisDefaults.a;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                // The shift is the sum of CollectionUtils.O and CollectionUtils.P for the line; a
                // zero sum leaves the canvas untouched.
                float O = CollectionUtils.O(layout, lineForOffset, paint);
                float P = CollectionUtils.P(layout, lineForOffset, paint) + O;
                if (P != 0.0f) {
                    canvas.translate(P, 0.0f);
                }
            }
        }
    }
}
