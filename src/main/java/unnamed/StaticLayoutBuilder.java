/*
 * Collects text, paint, width and styling settings in public fields and builds an android
 * StaticLayout from them. obtain fills in defaults: the end set to the full text length, normal
 * alignment, a spacing multiplier of 1 with no extra spacing, padding included, and unlimited
 * lines. Callers adjust the fields and then call build, which applies single-line ellipsizing and
 * right-to-left alignment and passes the rest to StaticLayout.Builder.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.invoke.VarHandle;

public final class StaticLayoutBuilder {
    public CharSequence text;
    public TextPaint paint;
    public int width;
    /**
     * Exclusive end index into the text, which build clamps to the length of the text it actually
     * lays out.
     */
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacingExtra;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean includePad;
    public boolean isRtl;
    public TextUtils.TruncateAt ellipsize;
    public SubscriptionBuilder inputLayout;

    public static StaticLayoutBuilder obtain(CharSequence text, TextPaint paint, int width) {
        StaticLayoutBuilder b = new StaticLayoutBuilder();
        b.text = text;
        b.end = text.length();
        b.paint = paint;
        b.width = width;
        b.alignment = Layout.Alignment.ALIGN_NORMAL;
        b.lineSpacingMultiplier = 1.0f;
        b.lineSpacingExtra = 0.0f;
        b.includePad = true;
        b.maxLines = Integer.MAX_VALUE;
        b.hyphenationFrequency = 1;
        b.ellipsize = null;
        VarHandle.storeStoreFence();
        return b;
    }

    public final StaticLayout build() {
        TextPaint paint = this.paint;
        if (text == null) {
            text = "";
        }
        // A negative width is clamped to 0 before it is used for ellipsizing and layout.
        int width = Math.max(0, this.width);
        CharSequence source = text;
        // With a single line, the text is first shortened to fit the width, so the ellipsized
        // string is what gets laid out.
        if (maxLines == 1)
            source = TextUtils.ellipsize(source, paint, width, ellipsize);
        // Clamping keeps end within the shortened text; for example, an end of 40 on text
        // ellipsized to 12 characters becomes 12.
        end = Math.min(source.length(), end);
        // This overwrites the alignment field itself, so the opposite alignment is kept for later
        // builds from the same object.
        if (isRtl && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, end, paint, width);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(includePad);
        builder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }
        builder.setMaxLines(maxLines);
        // Line spacing is set only when it differs from the defaults of 0 extra and a multiplier
        // of 1.
        if (lineSpacingExtra != 0 || lineSpacingMultiplier != 1) {
            builder.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        }
        // Hyphenation frequency is applied only to layouts that allow more than one line.
        if (maxLines> 1) {
            builder.setHyphenationFrequency(hyphenationFrequency);
        }

        // When inputLayout is set, the break strategy is taken from its TextInputLayout target.
        if (inputLayout != null) {
            TextInputLayout layout = (TextInputLayout) inputLayout.target;
            int layoutConstant = TextInputLayout.D0;
            builder.setBreakStrategy(layout.u.getBreakStrategy());
        }
        return builder.build();
    }
}
