package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Applies a fixed typeface to the text to which the span is attached.
 */
public final class TypefaceSpan extends MetricAffectingSpan {

    /**
     * A custom typeface to apply to the text.
     */
    public Typeface typeface;


    /**
     * Replaces the paint's typeface outright. The current typeface is read but discarded, so
     * nothing from it is merged in.
     */
    public final void applyTypeface(TextPaint textPaint) {
        Typeface adjustedTypeface = this.typeface;
        textPaint.getTypeface();

        textPaint.setTypeface(adjustedTypeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Drawing and measuring use the same typeface, so measured widths match the drawn glyphs.
        applyTypeface(textPaint);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }
}
