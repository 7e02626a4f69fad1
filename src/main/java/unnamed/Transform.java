/*
 * Coordinate-space contract: each Transform has a parent, a size and an attached flag, and
 * converts long-encoded offsets and float point arrays between itself, other transforms, the
 * screen and world space.
 */
package unnamed;

public interface Transform {
    long clampOffset(long j);

    Transform getParent();

    long getSize();

    boolean isAttached();

    void mapPoints(float[] fArr);

    void mapPointsTo(Transform transform, float[] fArr);

    BoundsRect measureRect(Transform transform, boolean z);

    long offsetBy(long j);

    long scaleOffset(long j);

    long toLocalOffset(Transform transform, long j);

    long toScreenOffset(long j);

    long toWorldOffset(long j);
}
