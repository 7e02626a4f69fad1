/*
 * A key that adds names, child keys, a message and retriable and optional flags to KeyBase. equals
 * compares all five by content, using Arrays.equals for the two arrays, while hashCode uses only
 * the two flags and the message.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TypedArrayKey extends KeyBase {
    public String[] names;
    public boolean optional;
    public String message;
    public boolean retriable;
    public KeyBase[] children;

    public TypedArrayKey(final String key) {
        super(key);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The getClass check means only another TypedArrayKey can match. The key passed to KeyBase
        // is not part of the comparison.
        if (other == null || TypedArrayKey.class != other.getClass()) {
            return false;
        }
        final TypedArrayKey that = (TypedArrayKey) other;
        return this.retriable == that.retriable && this.optional == that.optional && Objects.equals(this.message, that.message) && Arrays.equals(this.names, that.names) && Arrays.equals((Object[]) this.children, (Object[]) that.children);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (this.retriable ? 1 : 0);
        result = 31 * result + (this.optional ? 1 : 0);
        result = 31 * result + ((this.message != null) ? this.message.hashCode() : 0);
        return result;
    }
}
