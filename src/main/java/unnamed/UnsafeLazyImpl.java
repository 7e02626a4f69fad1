/*
 * Lazily computed value. getValue runs the initializer the first time value still holds
 * Sentinels.UNINITIALIZED, caches the result and drops the initializer. Nothing is locked, so
 * concurrent first calls can each run the initializer.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazyImpl implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public String toString() {
        // Reports the uninitialized state without running the initializer.
        return this.value != Sentinels.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serializing forces the value and writes a ConstantValue in its place; readObject refuses a
     * stream of this class itself.
     */
    private final Object writeReplace() {
        return new ConstantValue(getValue());
    }

    @Override // unnamed.Lazy
    public Object getValue() {
        Object obj = this.value;
        if (obj == Sentinels.UNINITIALIZED) {
            obj = this.initializer.invoke();
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }
}
