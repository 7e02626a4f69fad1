/*
 * A navigation argument type for Serializable classes. The type-taking constructor rejects classes
 * that are not Serializable and enum classes before storing the class. put checks the value
 * against that class and stores it with putSerializable, and get reads it back by key. Default
 * values cannot be parsed. Equality and hashCode depend only on the stored class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public class SerializableNavType extends NavTypeBase {
    public Class type;

    public SerializableNavType(Class type) {
        super(true);
        // Interfaces and subclasses of Serializable pass this check.
        if (!Serializable.class.isAssignableFrom(type)) {
            Log2.fail(type, " does not implement Serializable.");
            throw null;
        }
        if (type.isEnum()) {
            Log2.fail(type, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.type = type;
    }

    @Override // unnamed.NavTypeBase
    public final Object get(Bundle bundle, String str) {
        // Calling getClass forces a NullPointerException when the bundle is null.
        bundle.getClass();
        // A missing key yields null. The cast fails only if the stored value is not Serializable.
        return (Serializable) bundle.get(str);
    }

    @Override // unnamed.NavTypeBase
    public String getName() {
        return this.type.getName();
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override // unnamed.NavTypeBase
    public Serializable parseValue(String str) {
        str.getClass();
        // Always throws, after first failing fast on a null string.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override // unnamed.NavTypeBase
    public final void put(Bundle bundle, String str, Object obj) {
        Serializable serializable = (Serializable) obj;
        // Null key or value throws NullPointerException before anything is written.
        str.getClass();
        serializable.getClass();
        // Throws ClassCastException when the value is not an instance of type. For example, a
        // String given for a Date type is never stored.
        this.type.cast(serializable);
        bundle.putSerializable(str, serializable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SerializableNavType) {
            return Intrinsics.areEqual(this.type, ((SerializableNavType) obj).type);
        }
        return false;
    }

    public SerializableNavType(boolean z) {
        super(z);
    }
}
