/*
 * Pair of a fixed int limit and a nullable suffix, compared, hashed and printed by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DomainSettings {
    public final int limit;
    public final String suffix;

    public DomainSettings(int limit, String suffix) {
        this.limit = limit;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DomainSettings)) {
            return false;
        }
        DomainSettings other = (DomainSettings) o;
        if (this.limit != other.limit) {
            return false;
        }
        // areEqual treats two null suffixes as equal, which matches the hash of 0 used for a null
        // suffix below.
        if (!Intrinsics.areEqual(this.suffix, other.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.limit) * 31;
        String str = this.suffix;
        // Example: limit 2 with a null suffix hashes to 2 * 31 + 0 = 62.
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Gives text such as DomainSettings(limit=2, suffix=x); appendPart is handed the suffix
        // and the closing parenthesis.
        return StringFormatter.appendPart(new StringBuilder("DomainSettings(limit=").append(this.limit).append(", suffix="), this.suffix, ')');
    }
}
