/*
 * Mutable data holder with no logic: a payload source plus offset, length, flags, count and
 * timestamp.
 */
package unnamed;

public final class ChunkInfo
{
    public ResourceSource payload;
    public int            offset;
    public int            length;
    public int            flags;
    public int            count;
    public long           timestamp;
}
