/*
 * Function object that wraps a reflective Constructor in a new JavaConstructor. It is exposed as
 * the shared CONSTRUCTOR_REFERENCE instance, which is described as a one-argument constructor
 * reference.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;

public final class ConstructorReference extends FunctionReference implements Function1 {

    public static final ConstructorReference CONSTRUCTOR_REFERENCE = new ConstructorReference(1, JavaConstructor.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Constructor constructor = (Constructor) obj;
        // getClass throws NullPointerException on a null argument before any wrapper is built.
        constructor.getClass();
        JavaConstructor javaConstructor = new JavaConstructor();
        javaConstructor.constructor = constructor;
        // The store-store fence keeps the field write ordered before the new wrapper is published
        // to another thread.
        VarHandle.storeStoreFence();
        return javaConstructor;
    }
}
