/*
 * A value-parameter descriptor whose type is computed on demand. The constructor wraps the caller
 * and this holder in a computation and builds a LazyValue from it, using the caller's
 * resolution-state lazy factory. getType reads that lazy value through the PROPERTIES entry.
 * Annotations and the supertype come from the optional annotation wrapper, with EMPTY and null
 * when it is absent. getSubtypes is always the empty map.
 */
package unnamed;

import java.util.Map;

public class LazyTypeHolder implements ValueParameterDescriptor {
    /**
     * Single property descriptor that getType passes along to the lazy value.
     */
    public static final PropertyDescriptor[] PROPERTIES = {new PropertyReference2(LazyTypeHolder.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0)};
    public final ClassIdentifier owner;
    public final DescriptorVisibility annotations;
    public final LazyValue typeLazy;
    public final KotlinTypeRef supertype;

    public LazyTypeHolder(CallResult caller, AnnotationWrapper annotationWrapper, ClassIdentifier source) {
        ResolutionState resolutionState = (ResolutionState) caller.resolutionState;
        this.owner = source;
        this.annotations = annotationWrapper != null ? ArrangementProvider.createWrapper(annotationWrapper) : DescriptorVisibility.EMPTY;
        LazyFactory lazyFactory = resolutionState.lazyFactory;
        SessionAttributeSetter typeComputation = new SessionAttributeSetter(9);
        typeComputation.first = caller;
        typeComputation.second = this;
        // Only the computation is stored here; the type is read later, through getType.
        this.typeLazy = new LazyValue(lazyFactory, typeComputation);
        // Null when there is no wrapper or when it has no attributes.
        this.supertype = annotationWrapper != null ? (KotlinTypeRef) ListUtils.firstOrNull(annotationWrapper.getAttributes()) : null;
    }

    @Override // unnamed.ValueParameterDescriptor
    public final MappedItem getType() {
        return (SimpleMappedItem) ResultKt.getValue(this.typeLazy, PROPERTIES[0]);
    }

    @Override // unnamed.ValueParameterDescriptor
    public final DescriptorVisibility getAnnotations() {
        return this.annotations;
    }

    @Override // unnamed.ValueParameterDescriptor
    public final ClassIdentifier getSource() {
        return this.owner;
    }

    @Override // unnamed.ValueParameterDescriptor
    public Map getSubtypes() {
        return EmptyMaps.EMPTY;
    }
}
