/*
 * Android line-height span that rewrites a line's ascent and descent so the line spans a fixed
 * pixel height, roughly keeping the descent's share of it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

// Scales the font metrics so that each line takes the given height.
public final class FixedLineHeightSpan implements LineHeightSpan {
    public float extraLineHeight;

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int currentFontHeight = fm.descent - fm.ascent;
        if (currentFontHeight <= 0) {
            return;
        }
        int newHeight = (int) ((float) Math.ceil(this.extraLineHeight));
        float heightRatio = (newHeight * 1.0f) / currentFontHeight;
        // E.g. ascent -20, descent 5, target 30: ratio 1.2, descent 6, ascent -24.
        fm.descent = (int) Math.ceil((double) fm.descent * heightRatio);
        fm.ascent = fm.descent - newHeight;
    }
}
