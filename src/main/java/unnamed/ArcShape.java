/*
 * Appends a quarter-circle arc to a VectorPathBuilder and leaves the builder's pen at the arc's
 * end. The arc sweeps 90 degrees from the 180-degree point of a circle whose bounding box starts
 * at the origin, and the circle's radius is the product of the two float arguments.
 */
package unnamed;

public final class ArcShape extends Modifiers {
    @Override
    public final void buildPath(VectorPathBuilder builder, float radius, float sweepAngle) {
        float scaledRadius = sweepAngle * radius;
        builder.reset(scaledRadius, 180.0F, 90.0F);
        float diameter = scaledRadius * 2.0F;
        ArcSegment arc = new ArcSegment(0.0F, 0.0F, diameter, diameter);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        builder.pathNodes.add(arc);
        ArcCommand command = new ArcCommand(arc);
        builder.rotateTo(180.0F);
        builder.segments.add(command);
        // rotation is set to 270 to match the arc's end angle, which is the 180 start plus the 90
        // sweep.
        builder.rotation = 270.0F;
        float center = (0.0F + diameter) * 0.5F;
        float halfSize = (diameter - 0.0F) / 2.0F;
        // With radius 10 and sweepAngle 1, diameter is 20 and both center and halfSize are 10, so
        // the pen lands near (10, 0).
        builder.currentX = (float) Math.cos(Math.toRadians(270.0)) * halfSize + center;
        builder.currentY = halfSize * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
