/*
 * Wraps a value together with a factory function so that equality and hashing depend only on the
 * wrapped value, and the factory is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EqualityKey {
    public Object value;
    public Function0 factory;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class type = o.getClass();
                if (EqualityKey.class == type) {
                    EqualityKey other = (EqualityKey) o;
                    // The value must not be null. Two keys with equal values but different
                    // factories compare equal.
                    if (this.value.equals(other.value)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
