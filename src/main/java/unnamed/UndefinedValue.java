/*
 * Models the undefined value of a JavaScript-like value type. It converts to NaN, to false and to
 * the text "undefined", all instances are equal and share one hash code, calling a function on it
 * throws, and its prototype is JsValue.UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
    @Override
    public final Iterator iterator() {
        // Returns null instead of an iterator, so callers have to check before iterating.
        return null;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UndefinedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return UndefinedValue.class.hashCode();
    }

    @Override
    public final String toText() {
        return "undefined";
    }

    @Override
    public final JsValue callFunction(String s, JsScope scope, ArrayList list) {
        // The exception message names the requested function.
        throw new IllegalStateException("Undefined has no function ".concat(s));
    }

    @Override
    public final JsValue getPrototype() {
        return JsValue.UNDEFINED;
    }
}
