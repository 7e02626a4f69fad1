/*
 * Mutable data holder with no logic: track size, rotation, duration, text tags, sample sizes and
 * position.
 */
package unnamed;

import java.util.TreeMap;

public final class TrackMetadata
{
    public int      width;
    public int      height;
    public int      rotation;
    public long     duration;
    public String   artist;
    public String   title;
    public TreeMap  tags;
    public int[]    sampleSizes;
    public long     position;
}
