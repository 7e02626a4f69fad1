/*
 * Declares content that draws itself on a Canvas with a Matrix and an alpha, and writes its bounds
 * into a RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface Renderable extends RenderContent {
    void draw(Canvas canvas, Matrix matrix, int alpha);
    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
