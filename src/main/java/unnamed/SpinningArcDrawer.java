/*
 * Draws two arcs on a drawing surface, rotated around its center by the sum of the start and end
 * animation values. The canvas is saved before rotating and restored in finally, so the rotation
 * does not leak into later drawing.
 */
package unnamed;

public final class SpinningArcDrawer implements ValueTransform {
    public DelegatedFloatState rotationAnim;
    public int direction;

    public float startAngle;
    public float sweepAngle;

    public DelegatedFloatState startAnim;
    public DelegatedFloatState endAnim;

    public long rotationDuration;
    public DrawScope2 paint;
    public long sweepDuration;

    @Override
    public Object invoke(Object value) {
        DrawingSurface mayRotate = (DrawingSurface) value;

        // The animation value counts turns: 0.25 becomes 90 degrees.
        final float rotationAngle = ((Number) rotationAnim.valueState.getValue()).floatValue() * 360f;
        // Size packs width in the high 32 bits and height in the low 32 bits, as float bits. When
        // direction is nonzero and height is not greater than width, startAngle + sweepAngle is
        // used; otherwise only startAngle. The length is turned into degrees of a circle whose
        // diameter is the width in dp. Example: 10 at width 100 gives 10 / 314.16 * 360 ≈ 11.46.
        final float targetSweepAngle = (direction != 0 && !(Float.intBitsToFloat((int) (mayRotate.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (mayRotate.getSize() >> 32))) ? startAngle + sweepAngle : startAngle) / ((float) (mayRotate.toDp(Float.intBitsToFloat((int) (mayRotate.getSize() >> 32))) * 3.141592653589793d)) * 360f;
        final float start = ((Number) this.startAnim.valueState.getValue()).floatValue();
        final float sweep = start + ((Number) this.endAnim.valueState.getValue()).floatValue();

        final long center = mayRotate.getCenter();

        final GraphicsContext drawContext = mayRotate.getDrawContext();

        final long k = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            ((MultiActionHandler2)drawContext.transform).rotate(sweep, center);

            // Example: rotationAngle 90 and target 11.46 give rotProgress 11.46. The first arc
            // then starts at 101.46 with sweep 360 − 90 − 22.92 = 247.08, and the second covers 0
            // to 90.
            final float rotProgress = Math.min(rotationAngle, targetSweepAngle);

            Drawing.drawArc(mayRotate, rotProgress + rotationAngle, 360f - rotationAngle - (rotProgress * 2f), rotationDuration, paint);
            Drawing.drawArc(mayRotate, 0f, rotationAngle, sweepDuration, paint);
        } finally {
            SqlStrings.restoreTransform(drawContext, k);
        }

        return Unit.INSTANCE;
    }
}
