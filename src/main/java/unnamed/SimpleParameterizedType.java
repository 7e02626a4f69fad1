/*
 * Immutable ParameterizedType built from an owner type, a raw type and type arguments. The
 * constructor checks that the owner matches the raw class's enclosing class, rejects null or
 * primitive arguments and stores canonical forms. Equality works against any ParameterizedType
 * through a shared helper.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class SimpleParameterizedType implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public SimpleParameterizedType(Type type, Type rawType, Type... arguments) {
        // The owner check applies only to raw Class types. A nested class needs an owner whose raw
        // type is its enclosing class. A top-level class must have a null owner, and an owner
        // given for it is rejected.
        if (rawType instanceof Class) {
            Class cls = (Class) rawType;
            Class enclosingClass = cls.getEnclosingClass();
            if (type != null) {
                if (enclosingClass == null || CursorUtils.rawTypeOf(type) != enclosingClass) {
                    ArgumentChecks.throwArgumentError("unexpected owner type for ", rawType, ": ", type);
                    throw null;
                }
            } else if (enclosingClass != null) {
                ArgumentChecks.throwArgumentNullError("unexpected owner type for ", rawType, ": null");
                throw null;
            }
        }
        this.ownerType = type == null ? null : TypeHelpers.canonical(type);
        this.rawType = TypeHelpers.canonical(rawType);
        // The varargs array is cloned before its elements are replaced, so the caller's array is
        // left unchanged.
        Type[] copied = (Type[]) arguments.clone();
        this.typeArguments = copied;
        for (int i = 0; i < copied.length; i++) {
            // A null type argument throws here, before the primitive check.
            copied[i].getClass();
            TypeHelpers.requireNotPrimitive(this.typeArguments[i]);
            Type[] current = this.typeArguments;
            current[i] = TypeHelpers.canonical(current[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparison goes through the shared helper, so this type can equal a ParameterizedType
        // from a different implementation.
        return (obj instanceof ParameterizedType) && CursorUtils.typesEqual(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy so that callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set set = TypeHelpers.sharedSet;
        Type type = this.ownerType;
        // A null owner adds 0, so the hash then comes only from the arguments and the raw type.
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        // Reserves about 30 characters for each type: two arguments give a 90-character capacity.
        StringBuilder sb = new StringBuilder((arguments.length + 1) * 30);
        sb.append(TypeHelpers.describe(this.rawType));
        // With no arguments only the raw type is printed; otherwise it prints like Map<K, V>.
        if (arguments.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(TypeHelpers.describe(arguments[0]));
        for (int i = 1; i < arguments.length; i++) {
            sb.append(", ");
            sb.append(TypeHelpers.describe(arguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
