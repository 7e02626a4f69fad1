/*
 * A mutable holder for a thumbnail's uri, width, height, full-size flag and sample size.
 */
package unnamed;

import android.net.Uri;

public final class ThumbnailInfo {

    public Uri uri;

    public int width;

    public int height;

    public boolean fullSize;

    public int sampleSize;
}
