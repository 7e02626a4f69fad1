/*
 * Holds a bitmap together with its width, height and text label.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapInfo {

    public int width;
    public int height;
    public String label;
    public Bitmap bitmap;
}
