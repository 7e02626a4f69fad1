/*
 * A no-argument supplier whose kind picks one of three lookups using the stored index. Kind 0
 * resolves the Java type of the index-th type argument of a reflected type. Kind 1 reads an
 * element from a stored list, and any other kind reads one from a VisualNode's item list. target
 * and index must be set before invoke, and target must have the type its kind casts to.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class TypeArgumentSupplier implements Function0 {
    public int index;
    public Object target;
    public final int kind;

    public TypeArgumentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.target;
                int i = this.index;
                // The stored function is invoked on every call to get the reflected type, so
                // nothing is cached between calls.
                ReflectedType reflectedType = (ReflectedType) function0.invoke();
                LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
                TypeArgumentsInitializer initializer = new TypeArgumentsInitializer(5);
                initializer.owner = reflectedType;
                VarHandle.storeStoreFence();
                // The argument list is computed only on the ParameterizedType path. PUBLICATION
                // mode may run the initializer more than once under concurrency, but only one
                // result is kept.
                LazyJVM typeArguments = CloseUtils.lazy(lazyThreadSafetyMode, initializer);
                TypeSource typeSource = reflectedType.javaTypeSource;
                // A missing type source gives null, which falls through to the non-generic failure
                // branch because null matches none of the instanceof checks.
                Type type = typeSource != null ? (Type) typeSource.invoke() : null;
                // For a plain Class, the index is ignored. An array gives its component type, such
                // as String for String[], and any other class gives Object.
                if (type instanceof Class) {
                    Class cls = (Class) type;
                    if (cls.isArray()) {
                        type = cls.getComponentType();
                        type.getClass();
                    } else {
                        type = Object.class;
                    }
                } else if (type instanceof GenericArrayType) {
                    // Generic arrays accept only index 0, the component type; any other index is
                    // reported as an error.
                    if (i != 0) {
                        ReflectionErrors.fail(reflectedType, "Array type has been queried for a non-0th argument: ");
                        // If fail returns, null is returned as the type.
                        type = null;
                    } else {
                        type = ((GenericArrayType) type).getGenericComponentType();
                        type.getClass();
                    }
                } else if (!(type instanceof ParameterizedType)) {
                    ReflectionErrors.fail(reflectedType, "Non-generic type has been queried for arguments: ");
                    type = null;
                } else {
                    // An index beyond the argument count makes List.get throw
                    // IndexOutOfBoundsException.
                    Object argument = ((List) typeArguments.getValue()).get(i);
                    // For a wildcard, a lower bound is used first, then the first upper bound. For
                    // example, ? super Integer gives Integer, ? extends Number gives Number, and
                    // an unbounded ? gives Object.
                    if (argument instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) argument;
                        Type[] lowerBounds = wildcardType.getLowerBounds();
                        lowerBounds.getClass();
                        argument = ArrayUtil.firstOrNull(lowerBounds);
                        if (argument == null) {
                            Type[] upperBounds = wildcardType.getUpperBounds();
                            upperBounds.getClass();
                            argument = ArrayUtil.first(upperBounds);
                        }
                        argument.getClass();
                    }
                    type = (Type) argument;
                }
                return type;
            }
            case 1:
                // Kind 1 returns the index-th element of the stored list cast to Item.
                return (Item) ((List) this.target).get(this.index);
            default: {
                ItemOwner itemOwner = (VisualNode) this.target;
                int i2 = this.index;
                // An item that is null makes getClass throw before the cast.
                Object item = itemOwner.getItems().get(i2);
                item.getClass();
                return (Item) item;
            }
        }
    }
}
