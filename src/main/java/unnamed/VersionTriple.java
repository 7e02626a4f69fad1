/*
 * Mutable holder of major, minor and patch ints, all starting at 0.
 */
package unnamed;

public final class VersionTriple {
    public int major;
    public int minor;
    public int patch;
}
