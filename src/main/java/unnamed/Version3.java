/*
 * Mutable major.minor.patch triple. It is equal only when all three parts match, hashed from all
 * three, and printed with dots, so 1, 2, 3 prints as 1.2.3.
 */
package unnamed;

public final class Version3
{
    public int major;
    public int minor;
    public int patch;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Version3)) {
            return false;
        }
        final Version3 version3 = (Version3)o;
        return this.major == version3.major && this.minor == version3.minor && this.patch == version3.patch;
    }
    
    @Override
    public final int hashCode() {
        // Combines minor with major's hash times 31 through AppUtils.combineHash(…, 31), then adds
        // patch's hash.
        return Integer.hashCode(this.patch) + AppUtils.combineHash(this.minor, Integer.hashCode(this.major) * 31, 31);
    }
    
    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
