/*
 * Immutable three-part version number with value equality and a dotted string form.
 */
package unnamed;

public final class Version {

    public static final Version DEFAULT;

    public final int patch;
    public final int major;
    public final int minor;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Version)) {
            return false;
        } else {
            var version = (Version)other;
            if (this.major != version.major) {
                return false;
            } else if (this.minor != version.minor) {
                return false;
            } else {
                return this.patch == version.patch;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order major, minor, patch, the same three fields that equals
        // compares.
        var result = Integer.hashCode(this.major) * 31;
        result = HashUtil.addInt(this.minor, result, 31);
        return Integer.hashCode(this.patch) + result;
    }

    @Override
    public final String toString() {
        var minor = this.minor;
        var patch = this.patch;
        var major = this.major;
        // Patch is dropped when it is zero: Version(1, 2, 0) prints "1.2" while Version(1, 2, 3)
        // prints "1.2.3"; a zero minor is always kept.
        return patch == 0 ? major + "." + minor : major + "." + minor + "." + patch;
    }

    static {
        // DEFAULT uses 256 for all three parts and prints "256.256.256".
        DEFAULT = new Version(256, 256, 256);
    }
}
