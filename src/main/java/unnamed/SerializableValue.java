/*
 * Wraps one value as Serializable; toString prints that value, or "null" when it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableValue implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
