/*
 * Function reference object that registers all extensions through ProtoExtensions when invoked
 * with a registry, then returns Unit. Its single INSTANCE carries arity one plus the owner, name
 * and signature metadata.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

public final class RegisterExtensionsReference extends FunctionReference implements Function1 {
    public static final RegisterExtensionsReference INSTANCE = new RegisterExtensionsReference(1, ProtoExtensions.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to ResultRegistry; anything else throws a ClassCastException.
        ProtoExtensions.registerAllExtensions((ResultRegistry)o);
        return Unit.INSTANCE;
    }

    public RegisterExtensionsReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
