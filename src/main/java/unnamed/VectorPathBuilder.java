/*
 * Builds a drawable path from line commands while tracking a heading in degrees. Each lineTo
 * records a PathTransform for drawing and a PathNode in the segment list. Before that node it may
 * add an arc node that turns the heading to the line's direction. applyTo replays only the drawing
 * list onto a Path, and reset clears both lists and restores the position and heading.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

public final class VectorPathBuilder{
    public float startX;
    public float currentX;
    public float currentY;
    public float rotation;
    public float endRotation;
    
    /**
     * applyTo casts every element here to PathTransform, so only such objects may be added.
     */
    public final ArrayList pathNodes = new ArrayList<>();
    public final ArrayList segments = new ArrayList<>();

    public VectorPathBuilder() {
        reset(0f, 270f, 0f);
    }

    public final void lineTo(float x, float y) {
        LineSegment line = new LineSegment();
        line.b = x;
        line.c = y;
        pathNodes.add(line);
        // The position before the move is passed to appendNode, so the node starts where the
        // previous line ended.
        float lastX = currentX;
        float lastY = currentY;
        appendNode(line, lastX, lastY);
        currentX = x;
        currentY = y;
    }

    public final void rotateTo(float targetRotation) {
        if (rotation != targetRotation) {
            // Adding 360 and taking the remainder maps the turn into [0, 360) for differences
            // above -360. For example, going from 350 to 10 gives (10-350+360)%360 = 20.
            float diff = ((targetRotation - rotation) + 360) % 360;
            // Turns over 180 degrees add no arc and leave rotation unchanged. Going from 10 to 350
            // gives 340, so the method returns without changes.
            if (diff > 180) {
                return;
            }
            ArcSegment arcSeg = new ArcSegment(currentX, currentY, currentX, currentY);
            arcSeg.f=rotation;
            arcSeg.g=diff;
            RotateNode rotateSeg = new RotateNode(arcSeg);
            segments.add(rotateSeg);
            this.rotation = targetRotation;
        }
    }

    private void appendNode(LineSegment e, float currentX, float currentY) {
        PathNode node = new PathNode();
        node.a = e;
        node.b = currentX;
        node.c = currentY;
        VarHandle.storeStoreFence();
        // Both headings are 270 plus the node's angle from node.a(). rotation is set after the
        // node is added even when rotateTo declined to turn.
        float z = 270f + node.a();
        float next = 270f + node.a();

        rotateTo(z);

        segments.add(node);

        this.rotation = next;
    }

    public final void applyTo(Matrix matrix, Path dst) {
        for (Iterator<PathTransform> it = this.pathNodes.iterator(); it.hasNext(); ) {
            it.next().a(matrix, dst);
        }
    }

    public final void reset(float start, float rotation, float end) {
        startX = start;
        currentY = start;
        currentX = 0;
        this.rotation = rotation;
        // The end heading is wrapped into one turn. The constructor's defaults give (270+0)%360 =
        // 270.
        this.endRotation = (rotation + end) % 360f;
        this.pathNodes.clear();
        this.segments.clear();
    }
}
