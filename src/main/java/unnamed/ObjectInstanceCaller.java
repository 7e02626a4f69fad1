/*
 * Exposes a fixed object instance through the reflection-caller interface. It reports no
 * parameters, no member and no bound receiver.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Caller that returns an object instance; it takes no arguments.
 */
public final class ObjectInstanceCaller implements ReflectionCaller {
    public ReflectedObject descriptor;

    @Override
    public final List getParameterTypes() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean hasBoundReceiver() {
        return false;
    }

    @Override
    public final Object call(Object[] objArr) {
        // A null array fails here; an empty array returns the descriptor's instance.
        objArr.getClass();
        ObjectInstance objectInstance = this.descriptor.instance;
        int length = objArr.length;
        if (length == 0) {
            return objectInstance;
        }
        // Any non-empty argument array is logged as an arity error; with 2 arguments, for example,
        // the message names 2, and the call then returns null.
        Logger2.error(DateTimeUtilsKt.wrapNumber("Callable expects 0 arguments, but ", length, " were provided."));
        return null;
    }

    @Override
    public final Type getReturnType() {
        // The type comes from the descriptor.
        ReflectType returnType = this.descriptor.getReturnType();
        returnType.getClass();
        // A ComposeState return type whose supplier yields a non-null Type is used directly.
        // Otherwise, including when the supplier is absent, the type is converted with the flag
        // false.
        if (returnType instanceof ComposeState) {
            LazySupplier typeSupplier = ((ComposeState) returnType).typeSupplier;
            Type type = typeSupplier != null ? (Type) typeSupplier.invoke() : null;
            if (type != null) {
                return type;
            }
        }

        return BindingAdapterUtil.toJavaType(returnType, false);
    }
}
