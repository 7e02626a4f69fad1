/*
 * Keeps one shared Canvas and reads the Canvas inside a CanvasOpsImpl.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasAccessor {

    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getCanvas(CanvasOps canvasOps) {
        return ((CanvasOpsImpl) canvasOps).canvas;
    }
}
