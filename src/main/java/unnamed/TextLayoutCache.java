/*
 * Caches the measured width and ascent of a string drawn with a TextPaint, and reapplies a text
 * appearance style to that paint when the style changes. The owner is held weakly and notified
 * after each style change. isDirty starts true, is set again whenever a non-null style is applied,
 * and is cleared only by measureText.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextLayoutCache {
    public TextAppearanceStyle textStyle;
    public final FontLoadCallback drawableCallback;
    public boolean isDirty;
    public WeakReference ownerRef;
    public float textAscent;
    public final TextPaint textPaint;
    public float textWidth;

    public TextLayoutCache(TextStateOwner owner) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint textPaint = new TextPaint(1);
        this.textPaint = textPaint;
        FontLoadCallback callback = new FontLoadCallback();
        callback.owner = this;
        VarHandle.storeStoreFence();
        this.drawableCallback = callback;
        this.isDirty = true;
        this.ownerRef = new WeakReference<>(null);
        this.ownerRef = new WeakReference<>(owner);
    }

    public final void measureText(String str) {
        float metrics;
        TextPaint textPaint = this.textPaint;
        // A null string measures as zero width and zero ascent.
        float measureText = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        this.textWidth = measureText;
        if (str != null) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // FontMetrics ascent is negative above the baseline, so its absolute value is stored.
            metrics = Math.abs(fontMetrics.ascent);
        } else {
            metrics = 0.0f;
        }
        this.textAscent = metrics;
        this.isDirty = false;
    }

    public final void applyTextStyle(TextAppearanceStyle style, Context context) {
        // Applying the same instance again does nothing; a null style clears the stored style
        // without resetting the paint, but the owner is still notified.
        if (this.textStyle != style) {
            this.textStyle = style;
            Reference ownerRef = this.ownerRef;
            if (style != null) {
                style.applyMeasureState(context, this.textPaint, this.drawableCallback);
                TextStateOwner owner = (TextStateOwner) ownerRef.get();
                // The owner's drawable state is copied into the paint between the measure step and
                // the draw step.
                if (owner != null) {
                    this.textPaint.drawableState = owner.getState();
                }
                style.applyDrawState(context, this.textPaint, this.drawableCallback);
                this.isDirty = true;
            }
            TextStateOwner owner2 = (TextStateOwner) ownerRef.get();
            if (owner2 != null) {
                owner2.onTextSizeChange();
                owner2.onStateChange(owner2.getState());
            }
        }
    }
}
