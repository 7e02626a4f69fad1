/*
 * Measures the single-line width of a text drawn with a paint, and caches the result. It tries
 * BoringLayout metrics first. If the text is not boring, it measures with Layout.getDesiredWidth
 * on a copy without non-metric spans and rounds up. A half pixel is added when letter spacing
 * comes from spans or from the paint. cachedWidth must start as NaN, or measureWidth returns the
 * stored value without measuring.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthMeasurer {
    public CharSequence text;
    public TextPaint paint;
    /**
     * Set once isBoring has run, so a null result is kept and isBoring is not called again.
     */
    public boolean boringChecked;
    public BoringLayout.Metrics boringMetrics;
    public float spacing;
    public int textDirection;
    public float cachedWidth;
    /**
     * Built lazily by stripNonMetricSpans and reused on later calls.
     */
    public CharSequence strippedText;

    public final CharSequence stripNonMetricSpans() {
        CharSequence sequence = strippedText;
        if (sequence == null) {
            sequence = text;
            if (sequence instanceof Spanned) {
                Spanned spanned = (Spanned) sequence;
                if (ViewUtilsKt.hasSpanOfClass(spanned, CharacterStyle.class)) {
                    CharacterStyle[] spans =
                            spanned.getSpans(0, sequence.length(), CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        ArrayElementIterator it = ComposeUtils.iterate(spans);
                        SpannableString spannableString = null;
                        while (it.hasNext()) {
                            CharacterStyle span = (CharacterStyle) it.next();
                            // A span that does not affect metrics, such as a colour, cannot change
                            // the width, so it is removed. The copy is made only when the first
                            // such span turns up, and text without one is returned as it is.
                            if (!(span instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(sequence);
                                }
                                spannableString.removeSpan(span);
                            }
                        }

                        if (spannableString != null) {
                            sequence = spannableString;
                        }
                    }
                }
            }

            this.strippedText = sequence;
        }

        return sequence;
    }

    public final float measureWidth() {
        CharSequence charSequence = text;
        TextPaint textPaint = paint;
        if (!Float.isNaN(cachedWidth)) {
            return cachedWidth;
        } else {
            if (!boringChecked) {
                boringMetrics =
                        BoringLayout.isBoring(
                                charSequence,
                                textPaint,
                                TextDirectionMapper.toHeuristic(textDirection),
                                true,
                                (BoringLayout.Metrics) null);
                boringChecked = true;
            }

            float width;
            if (boringMetrics != null) {
                width = (float) boringMetrics.width;
            } else {
                width = -1.0F;
            }

            // isBoring returns null for text that cannot use a simple layout, which leaves -1
            // here. Such text is measured and rounded up, e.g. 12.3 gives 13.
            if (width < 0.0F) {
                int length = stripNonMetricSpans().length();
                width = (float)
                        Math.ceil(
                                (double)
                                        Layout.getDesiredWidth(stripNonMetricSpans(), 0, length, textPaint));
            }

            // A zero width gets no padding, so empty text stays at 0.
            if (width != 0.0F) {
                if (charSequence instanceof Spanned) {
                    Spanned spannedChars = (Spanned) charSequence;
                    if (ViewUtilsKt.hasSpanOfClass(spannedChars, FixedLetterSpacingSpan.class)
                            || ViewUtilsKt.hasSpanOfClass(spannedChars, RelativeLetterSpacingSpan.class)) {
                        // The 0.5 pad is added only once, whether the spacing comes from a span or
                        // from the paint, e.g. 40 gives 40.5.
                        width += 0.5F;
                        cachedWidth = width;
                        return width;
                    }
                }

                if (textPaint.getLetterSpacing() != 0.0F) {
                    width += 0.5F;
                }
            }

            cachedWidth = width;
            return width;
        }
    }
}
