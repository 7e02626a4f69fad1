/*
 * Extends PropertyCopy with a value built lazily from a supplied function. copyWith builds an
 * equivalent instance for a new owner, name and position, reusing this instance's annotations,
 * type and flags, with no original reference and a fresh provider that points back at this
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class AnnotatedCharacteristic extends PropertyCopy {
    public final Lazy2 callbacks;

    public AnnotatedCharacteristic(jg1 owner, PropertyCopy original, int index, py annotations, SimpleName name, MappedItem outType, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, MappedItem varargElementType, m4b source, Function0 destructuringVariables) {
        super(owner, original, index, annotations, name, outType, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source);
        // The supplied function is wrapped in Lazy2 instead of being invoked in the constructor.
        this.callbacks = new Lazy2(destructuringVariables);
    }

    @Override
    public final PropertyCopy copyWith(ValueTransform owner, SimpleName name, int index) {
        py annotations = Objects.requireNonNull(getAnnotations());
        MappedItem outType = Objects.requireNonNull(getOutType());
        boolean defaultValue = declaresDefaultValue();
        // The new provider holds a reference back to this instance, and the store-store fence
        // makes that field write visible before the provider is handed to the new object.
        IndexedFunction provider = new IndexedFunction(28);
        provider.owner = this;
        VarHandle.storeStoreFence();
        // The copy passes null as its original and m4b.Z3 as its source, while it carries over
        // annotations, type, the default-value and inline flags and the vararg type.
        return new AnnotatedCharacteristic(owner, null, index, annotations, name, outType, defaultValue, this.isCrossinline, isNoinline, varargElementType, m4b.Z3, provider);
    }
}
