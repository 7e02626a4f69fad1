/*
 * Mutable holder grouping a cached bitmap, a canvas, flags, a canvas holder and a timestamp.
 */
package unnamed;

public final class TouchContext {

    public CachedBitmap config;
    public CacheCanvas source;
    public int flags;
    public CanvasHolder transform;
    public long timestamp;
}
