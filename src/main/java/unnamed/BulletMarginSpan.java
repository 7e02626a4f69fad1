/*
 * Draws a mark in the leading margin on the line where this span starts. It switches the supplied
 * Paint to fill or stroke according to style and hands the canvas, paint, packed dot offsets and
 * position to a DrawCall. It then restores the paint's original style.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class BulletMarginSpan implements LeadingMarginSpan {
    
    public int leadingMargin;
    
    public int indent;
    
    public PaintStyle style;
    public float dotX;
    public float dotY;
    
    @Override
    public int getLeadingMargin(boolean first) {
        // Only a negative leadingMargin reserves space, as its magnitude: -16 reserves 16 pixels,
        // while 0 or any positive value reserves none.
        return leadingMargin >= 0 ? 0: Math.abs(leadingMargin);
    }
    
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline,
        int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Returning unless start equals the span's start draws the mark once, on the span's
        // opening line; text must be a Spanned or the cast throws.
        if (c == null || start != ((Spanned) text).getSpanStart(this)) return;
        float centerY = (top + bottom) / 2f;
        // The x position is shifted by indent and clamped at zero, so x 10 with indent 24 gives 0.
        int radiusX = x - indent;
        if (radiusX < 0) radiusX = 0;
        if (p == null) return;
        Style orig = p.getStyle();
        if (Intrinsics.areEqual(style, FillMarker.INSTANCE)) {
            p.setStyle(Style.FILL);
        } else if (style instanceof Paint2) {
            p.setStyle(Style.STROKE);
            Paint2 sty = (Paint2) style;
            p.setStrokeWidth(sty.width);
            p.setStrokeMiter(sty.miter);
            p.setStrokeCap(sty.cap == 0 ? Cap.BUTT :
                sty.cap == 1 ? Cap.ROUND :
                    sty.cap == 2 ? Cap.SQUARE : Cap.BUTT);
            p.setStrokeJoin(sty.join == 0 ? Join.MITER :
                sty.join == 1 ? Join.ROUND :
                    sty.join == 2 ? Join.BEVEL : Join.MITER);
            p.setPathEffect(null);
        } else {
            // For any other style, nothing is drawn, and because the paint has not yet been
            // changed, there is nothing to restore.
            Logger2.logUnsupported();
            return;
        }
        // Both offsets packed into one long, dotX in the high 32 bits.
        long offset = (long) Float.floatToRawIntBits(dotX) << 32
            | Float.floatToRawIntBits(dotY) & 0xffffffffL;
        // dotY is masked to 32 bits before the OR so a negative dotY cannot sign-extend over dotX:
        // dotX 1.0f and dotY -1.0f pack to 0x3F800000BF800000.
        DrawCall drawCall = new DrawCall();
        drawCall.offset = offset;
        drawCall.direction = dir;
        drawCall.canvas = c;
        drawCall.paint = p;
        drawCall.x = radiusX;
        drawCall.centerY = centerY;
        VarHandle.storeStoreFence();
        if (!Float.isNaN(Float.NaN)) {
            Number alpha = p.getAlpha();
            p.setAlpha((int) Math.rint((double) Float.NaN));
            drawCall.invoke();
            p.setAlpha(alpha.intValue());
        } else {
            drawCall.invoke();
        }
        p.setStyle(orig);
    }
}
