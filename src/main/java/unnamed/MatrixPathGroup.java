/*
 * Declares a PathGroup subtype constructed from a list of paths and a nullable Matrix.
 */
package unnamed;

import android.graphics.Matrix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class MatrixPathGroup extends PathGroup {
  public MatrixPathGroup(@NotNull ArrayList paths, @Nullable Matrix matrix) {
  }
}
