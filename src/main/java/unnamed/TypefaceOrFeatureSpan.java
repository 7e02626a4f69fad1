/*
 * Applies one text style change to both drawing and measuring: kind 0 sets font feature settings
 * from value as a String, and any other kind sets value as a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceOrFeatureSpan extends MetricAffectingSpan {
    public final int kind;
    /**
     * The value must match the kind, a String for 0 and a Typeface otherwise, or the cast in the
     * update methods throws.
     */
    public Object value;

    public TypefaceOrFeatureSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                tp.setFontFeatureSettings((String) this.value);
                return;
            default:
                tp.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        // Repeats the same change during measurement, so that layout matches what is drawn.
        switch (this.kind) {
            case 0:
                tp.setFontFeatureSettings((String) this.value);
                return;
            default:
                tp.setTypeface((Typeface) this.value);
                return;
        }
    }
}
