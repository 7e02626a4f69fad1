/*
 * Draws debug lines for a carousel onto a RecyclerView canvas through one shared Paint. The
 * constructor sets a starting stroke and color. On each call, onDraw replaces the stroke width
 * with a dimension resource, then recolors the paint and draws one line for each entry in
 * keylines. The direction of each line depends on the layout manager's F0() result. keylines is an
 * unmodifiable view, so entries cannot be added through it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A debug draw decoration for {@link CarouselLayoutManager}.
 *
 * <p>This decoration draws a line for each keyline.
 */
public final class CarouselDebugDecoration extends RecyclerDecoration {

    public final Paint linePaint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        linePaint.setStrokeWidth(5F);
        // -65281 is the same int as the 0xffff00ff passed to the blend in onDraw.
        linePaint.setColor(-65281);
        return;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerview) {
        Resources resources = recyclerview.getResources();
        float f = resources.getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = linePaint;
        paint.setStrokeWidth(f);

        for (Iterator iterator = keylines.iterator(); iterator.hasNext(); ) {
            KeylineEntry keyline = (KeylineEntry) iterator.next();
            paint.setColor(ColorMath.blend(0xffff00ff, 0.0F, 0xff0000ff));
            // The layout manager must be a CarouselLayoutManager or the cast throws
            // ClassCastException; true draws a vertical line at x 0 from q.n() to q.i(), otherwise
            // a horizontal line at y 0 from q.j() to q.l().
            if (((CarouselLayoutManager) recyclerview.getLayoutManager()).F0() == true) {
                float f2 = ((CarouselLayoutManager) recyclerview.getLayoutManager()).q.n();
                float f4 = ((CarouselLayoutManager) recyclerview.getLayoutManager()).q.i();
                canvas.drawLine(0.0F, f2, 0.0F, f4, paint);
            } else {
                float f5 = ((CarouselLayoutManager) recyclerview.getLayoutManager()).q.j();
                float f7 = ((CarouselLayoutManager) recyclerview.getLayoutManager()).q.l();
                canvas.drawLine(f5, 0.0F, f7, 0.0F, paint);
            }
        }
        return;
    }
}
