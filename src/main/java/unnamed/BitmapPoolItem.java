/*
 * Pool entry holding a Bitmap: x clears the bitmap and the inherited fields, and y hands the item
 * to pool.m.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolItem extends e03 {

    public Bitmap bitmap;
    public yr0 pool;

    @Override
    public final void x() {
        this.bitmap = null;
        this.b_2 = 0;
        this.c = 0L;
        this.d = false;
    }

    @Override
    public final void y() {
        this.pool.m(this);
    }
}
