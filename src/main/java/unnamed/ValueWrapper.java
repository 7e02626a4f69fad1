/*
 * Base for wrappers around one value. Equality, hash and text all go through the overridable
 * getValue, so a subclass that overrides it changes all three together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueWrapper {
    public final Object value;

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Object ownValue = getValue();
        ValueWrapper other = (ValueWrapper) (!(obj instanceof ValueWrapper) ? null : obj);
        // Compares values null-safely and ignores the concrete subclass, so two different wrapper
        // subclasses with equal values are equal.
        if (!Intrinsics.areEqual(ownValue, other != null ? other.getValue() : null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object ownValue = getValue();
        return ownValue != null ? ownValue.hashCode() : 0;
    }

    public abstract ValueType convert(ModuleDescriptor moduleDescriptor);
}
