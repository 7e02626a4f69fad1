/*
 * Turns touch drags on a view into a rotation of a SceneRenderer's scene. onTouch feeds each event
 * to gestureDetector. The detector calls onDown to remember the touch point and onScroll to add
 * the drag to rotationOffset and rebuild the renderer's two rotation matrices. A single tap is
 * passed on as a click on the renderer's view.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationTarget {
    public GestureDetector gestureDetector;
    public PointF lastTouch;
    public SceneRenderer renderer;
    public PointF rotationOffset;
    /**
     * Written by setRotation and read by onScroll; volatile makes a write from any thread visible
     * to the next scroll.
     */
    public volatile float rotationAngle;
    public float scale;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // This is the drag since the last event, divided by scale, so a 30 px move with a scale of
        // 10 gives 3.
        float x = (motionEvent2.getX() - this.lastTouch.x) / this.scale;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.scale;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        float f3 = this.rotationAngle;
        float cos = (float) Math.cos((double) f3);
        float sin = (float) Math.sin((double) f3);
        // The delta is rotated by rotationAngle before it is added. With an angle of 0, a
        // rightward drag lowers x and a downward drag raises y, and y is then held between -45 and
        // 45.
        this.rotationOffset.x -= (cos * x) - (sin * y);
        PointF pointF = this.rotationOffset;
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (cos * y) + (sin * x) + pointF.y));
        SceneRenderer sceneRenderer = this.renderer;
        PointF pointF2 = this.rotationOffset;
        // The lock keeps tiltX and both matrices consistent. setRotateM takes degrees, so the
        // offsets act as angles in degrees.
        synchronized (sceneRenderer) {
            sceneRenderer.tiltX = pointF2.y;
            Matrix.setRotateM(sceneRenderer.matrixX, 0, -sceneRenderer.tiltX, (float) Math.cos((double) sceneRenderer.baseAngle), (float) Math.sin((double) sceneRenderer.baseAngle), 0.0f);
            Matrix.setRotateM(sceneRenderer.matrixY, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final void setRotation(float[] vectors, float f) {
        this.rotationAngle = -f;
    }
}
