/*
 * Value holder whose value already exists: getValue returns the constructor argument unchanged,
 * and toString prints it, giving "null" for null.
 */
package unnamed;

import java.io.Serializable;

public final class ConstantValue implements jq6, Serializable {
    public final Object _value;

    public ConstantValue(Object obj) {
        this._value = obj;
    }

    @Override // unnamed.jq6
    public final Object getValue() {
        return this._value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this._value);
    }
}
