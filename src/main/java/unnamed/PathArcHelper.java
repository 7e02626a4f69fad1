/*
 * Turns an elliptical arc between two points into cubic Bezier curves appended to an android Path.
 * drawArc maps the ellipse onto a unit circle, finds the center and sweep there, then emits one
 * cubic per quarter-pi of sweep.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathArcHelper {
    public char type;
    public float[] params;

    // Approximates an elliptical arc with cubic Bezier segments
    public static void drawArc(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc) {
        // Both endpoints are rotated by minus theta and divided by the radii, which maps the
        // ellipse to a unit circle so the center can be found with plain circle geometry; the
        // path's current point should already be at x0, y0 because cubicTo starts from it.
        double thetaRadians = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double startX = x0;
        double startY = y0;
        double radiusX = rx;
        double x0p = (startY * sinTheta + startX * cosTheta) / radiusX;
        double radiusY = ry;
        double y0p = (startY * cosTheta + -x0 * sinTheta) / radiusY;
        double y1d = y1;
        double x1p = (y1d * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (y1d * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distSquared = dy * dy + dx * dx;
        // Identical endpoints define no arc, so nothing is drawn.
        if (distSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // disc is 1/d squared minus 1/4; a negative value means the chord exceeds the unit
        // diameter 2, so the radii grow by the chord length over 1.99999 and the call retries. For
        // d squared 9 the chord is 3, scale is about 1.500008, and the retried chord is just under
        // 2.
        double disc = 1.0 / distSquared - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distSquared);
            float scale = (float) (Math.sqrt(distSquared) / 1.99999);
            drawArc(path, x0, y0, x1, y1, rx * scale, scale * ry, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double centerX;
        double centerY;
        // The center sits on the chord's perpendicular bisector, and whether the two flags match
        // picks the side, which selects the large or small arc.
        if (isMoreThanHalf == isPositiveArc) {
            centerX = midX - sdy;
            centerY = midY + sdx;
        } else {
            centerX = midX + sdy;
            centerY = midY - sdx;
        }
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweep = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        // Adding or subtracting 2 pi makes the sign of the sweep agree with isPositiveArc.
        if (isPositiveArc != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            } else {
                sweep += 6.283185307179586;
            }
        }
        // The unit-circle center is scaled by the radii and rotated by theta back into path
        // coordinates.
        double scaledCx = centerX * radiusX;
        double scaledCy = centerY * radiusY;
        double cx = scaledCx * cosTheta - scaledCy * sinTheta;
        double cy = scaledCy * cosTheta + scaledCx * sinTheta;
        // One segment per 45 degrees of sweep, rounded up; a sweep of pi/2 gives 2 segments.
        int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / Math.PI));
        double cosRot = Math.cos(thetaRadians);
        double sinRot = Math.sin(thetaRadians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosRot;
        double rySin = radiusY * sinRot;
        // derivX and derivY are the ellipse's derivative at the start angle, the tangent along
        // which the first control point is placed.
        double derivX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRadiusX * sinRot;
        double ryCos = radiusY * cosRot;
        double step = sweep / segments;
        double derivY = cosStart * ryCos + sinStart * negRxSin;
        int segment = 0;
        while (segment < segments) {
            double angle = startAngle + step;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double endX = radiusX * cosRot * cosAngle + cx - rySin * sinAngle;
            double endY = ryCos * sinAngle + (radiusX * sinRot * cosAngle + cy);
            double endDerivX = negRxCos * sinAngle - rySin * cosAngle;
            double endDerivY = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha scales the tangents into control-point offsets using sin(delta) times (sqrt(4
            // + 3 tan squared of delta/2) minus 1) over 3.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            path.cubicTo((float) (derivX * alpha + startX), (float) (derivY * alpha + startY),
                    (float) (endX - alpha * endDerivX), (float) (endY - alpha * endDerivY), (float) endX,
                    (float) endY);
            segment++;
            // Each segment's end point, angle and tangent become the next segment's start.
            startY = endY;
            startAngle = angle;
            derivY = endDerivY;
            startX = endX;
            derivX = endDerivX;
        }
    }
}
