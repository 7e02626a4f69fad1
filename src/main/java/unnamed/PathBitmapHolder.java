/*
 * Plain mutable holder for a Path, its bitmaps and a PathStyle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;

public final class PathBitmapHolder {

    public Path path;

    public Bitmap[] bitmaps;

    public PathStyle style;
}
