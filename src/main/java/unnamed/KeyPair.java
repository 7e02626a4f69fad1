/*
 * A pair of two nullable strings compared by content. equals matches only objects of exactly this
 * class, never subclasses, and hashCode mixes both strings so that equal pairs always hash alike.
 */
package unnamed;

import java.util.Objects;

public final class KeyPair {
    public String first;
    public String second;

    static {
        FieldRegistry.register(0);
        FieldRegistry.register(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        KeyPair other = null;
        if (obj != null && KeyPair.class == obj.getClass()) {
            other = (KeyPair) obj;
        }
        if (other == null || !Objects.equals(this.first, other.first) || !Objects.equals(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is second's hash times 31 plus first's hash. Two null strings give 0.
        return (Objects.hashCode(this.second) * 31) + (this.first != null ? this.first.hashCode() : 0);
    }
}
