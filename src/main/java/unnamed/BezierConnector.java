/*
 * Rebuilds an android.graphics Path from the keyframe's start point to its end point, using
 * control points read from sourceConnector. updatePath needs startValue, endValue and
 * sourceConnector to be set first. When either point is null or both points are equal, the
 * existing path is kept unchanged.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class BezierConnector extends AnimationKeyframe {
   public Path path;
   public AnimationKeyframe sourceConnector;

   public final void updatePath() {
      Object startValue = this.startValue;
      Object endValue = this.endValue;
      boolean samePoint;
      if (endValue != null && startValue != null) {
         PointF start = (PointF)startValue;
         PointF end = (PointF)endValue;
         samePoint = start.equals(end.x, end.y);
      } else {
         samePoint = false;
      }

      if (startValue != null) {
         Object currentEnd = this.endValue;
         // sourceConnector is only read on this branch and must be non-null here.
         if (currentEnd != null && !samePoint) {
            PointF start = (PointF)startValue;
            PointF end = (PointF)currentEnd;
            AnimationKeyframe source = this.sourceConnector;
            PointF controlPoint1 = source.controlPoint1;
            PointF controlPoint2 = source.controlPoint2;
            GraphicsCache shared = GraphicsUtils.shared;
            Path path = new Path();
            path.moveTo(start.x, start.y);
            // curve through the control points when they are set, else a straight line
            if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0.0F || controlPoint2.length() != 0.0F)) {
               float startX = start.x;
               // Control points are offsets: the first is added to the start and the second to the
               // end. Start (0,0), end (10,0) and offsets (2,3) and (-2,3) give cubicTo(2,3, 8,3,
               // 10,0).
               float firstX = controlPoint1.x + startX;
               float firstY = start.y + controlPoint1.y;
               float endX = end.x;
               float secondX = endX + controlPoint2.x;
               float endY = end.y;
               path.cubicTo(firstX, firstY, secondX, endY + controlPoint2.y, endX, endY);
            } else {
               path.lineTo(end.x, end.y);
            }

            this.path = path;
         }
      }
   }
}
