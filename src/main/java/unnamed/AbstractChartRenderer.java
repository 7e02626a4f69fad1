/*
 * Base renderer that sets up anti-aliased paints for filled shapes, centered grey labels and
 * orange outlines, and decides whether a data point counts as visible within its data set. It also
 * builds a marker object that holds a reference back to this renderer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public abstract class AbstractChartRenderer extends ChartRenderer {

    public final BitReader marker;

    public final boolean isItemVisible(PointParcelable point, BarDataSetBase dataSet) {
        ArrayList entries = dataSet.entries;
        if (point == null) {
            return false;
        }
        // The point's list position, as a float, is compared with the list size; for example,
        // index 2 in a five-entry list gives 2 < 5, so the result is true.
        float index = entries.indexOf(point);
        float size = entries.size();
        this.data.getClass();
        return index < size * 1.0F;
    }

    public AbstractChartRenderer(final ChartConfig viewConfig, final ChartContext reader) {
        super(7, reader);
        this.data = viewConfig;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        new Paint(4);
        paint = new Paint(1);
        paint.setColor(Color.rgb(63, 63, 63));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DensityUtils.dpToPx(9.0F));
        this.textPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        paint.setColor(Color.rgb(255, 187, 115));
        this.strokePaint = paint;
        BitReader marker = new BitReader(0);
        marker.data = this;
        // The fence makes the marker's back-reference visible before the marker is published
        // through the final field.
        VarHandle.storeStoreFence();
        this.marker = marker;
    }

}
