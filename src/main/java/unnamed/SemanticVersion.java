/*
 * Version number made of major, minor, patch and an optional prerelease label. Versions are
 * ordered by a BigInteger sort key that is computed lazily.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion DEFAULT_VERSION;
    public final int major;
    public final int minor;
    public final int patch;
    public final String prerelease;
    public final Lazy2 sortKey;

    static {
        // Of these three constructions, only DEFAULT_VERSION, 0.1.0, is kept.
        new SemanticVersion(0, 0, 0, "");
        DEFAULT_VERSION = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String prerelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
        DispatchingSupplier supplier = new DispatchingSupplier(19, this);
        this.sortKey = new Lazy2(supplier);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // Equality ignores prerelease, as does hashCode, so 1.2.3 and 1.2.3-rc1 are equal.
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    public final int hashCode() {
        // Example: 1.2.3 gives (527 + 1) * 31 + 2 = 16370, and then 16370 * 31 + 3 = 507473.
        int hash = ((527 + this.major) * 31) + this.minor;
        return (hash * 31) + this.patch;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        // A prerelease that StringUtils.isBlank reports as blank adds nothing; otherwise it
        // follows a "-", so "rc1" gives the suffix "-rc1".
        return SqlStrings.appendAndBuild(this.patch, StringUtils.isBlank(this.prerelease) ^ true ? "-".concat(this.prerelease) : "", sb);
    }

    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        semanticVersion.getClass();
        // The key is read from each object's Lazy2. A null key or an argument that is not a
        // SemanticVersion throws.
        Object value = this.sortKey.getValue();
        value.getClass();
        BigInteger bigInteger = (BigInteger) value;
        Object otherValue = semanticVersion.sortKey.getValue();
        otherValue.getClass();
        return bigInteger.compareTo((BigInteger) otherValue);
    }
}
