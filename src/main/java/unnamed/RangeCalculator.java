/*
 * Draw callback that paints two segments across a surface from a live progress value, then passes
 * the surface on to the next transform.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeCalculator implements ValueTransform {
    public long startTime;
    public long endTime;
    public float startValue;
    public Function0 progress;
    public ValueTransform next;

    @Override
    public final Object invoke(Object obj) {
        float f2 = this.startValue;
        Function0 function0 = this.progress;
        long j = this.startTime;
        long j2 = this.endTime;
        ValueTransform next = this.next;
        DrawingSurface drawingSurface = (DrawingSurface) obj;
        // getSize packs the width as float bits in the high 32 bits and the height in the low 32
        // bits.
        float height = Float.intBitsToFloat((int) (drawingSurface.getSize() & 0xffffffffL));
        // The height is added unless the surface is taller than it is wide
        float f3 = (!(Float.intBitsToFloat((int) (drawingSurface.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawingSurface.getSize() >> 32)))
                ? f2 + drawingSurface.toPx(height) : f2) / drawingSurface.toPx(Float.intBitsToFloat((int) (drawingSurface.getSize() >> 32)));
        // Example: startValue 10, toPx giving 20 for the height and 100 for the width, and a
        // surface not taller than wide give f3 = (10 + 20) / 100 = 0.3.
        float floatValue = ((Number) function0.invoke()).floatValue();
        // Progress 0.5 with f3 0.3 gives 0.5 + 0.3 = 0.8, and the first segment then spans 0.8 to
        // 1; past 1 it is skipped.
        float min = Math.min(floatValue, f3) + floatValue;
        if (min <= 1.0f) {
            Drawing.drawSegment(drawingSurface, min, 1.0f, j, height);
        }
        // The second segment always spans 0 to the progress value, drawn with endTime where the
        // first used startTime.
        Drawing.drawSegment(drawingSurface, 0.0f, floatValue, j2, height);
        next.invoke(drawingSurface);
        return Unit.INSTANCE;
    }
}
