/*
 * Scales radius by centerX, starts an arc at 180 degrees sweeping 90, then draws a line to
 * (scaled, 0), since sin 90 is 1 and sin 0 is 0.
 */
package unnamed;

public final class ArcShape2 extends Modifiers {
    @Override
    public final void drawArc(VectorPathBuilder builder, float centerX, float radius) {
        float right = radius * centerX;
        builder.reset(right, 180.0F, 90.0F);
        float bottom = (float) (Math.sin(Math.toRadians(90.0)) * right);
        float sideLen = (float) (Math.sin(Math.toRadians(0.0)) * right);
        builder.lineTo(bottom, sideLen);
    }
}
