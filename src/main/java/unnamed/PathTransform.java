/*
 * Base class for transforms that apply a Matrix to a Path. Each instance owns its own matrix,
 * created with the object.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {

    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
