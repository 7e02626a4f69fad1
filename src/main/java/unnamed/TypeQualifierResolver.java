/*
 * Derives nullability and mutability qualifiers for types and gathers the type components to
 * enhance. getMutability and getNullability read the lower and upper bounds of a flexible type, or
 * the type itself otherwise, and return null when no qualifier follows. getBoundsNullability folds
 * a Java type parameter's upper bounds into one nullability result. collectTypeComponents walks a
 * type tree depth first, starting from a root that carries defaults merged from the container
 * context and the type's annotations.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TypeQualifierResolver {
    public final TypeContainer typeContainer;
    public final boolean isCovariant;
    /**
     * Supplies the lazily computed default qualifiers and the qualifier extractor that
     * collectTypeComponents reads.
     */
    public final CallResult containerContext;
    public final QualifierApplicability containerApplicabilityType;
    public final boolean typeParameterUseSite;

    public TypeQualifierResolver(final TypeContainer typeContainer, final boolean isCovariant, final CallResult containerContext, QualifierApplicability containerApplicabilityType, final boolean typeParameterUseSite) {
        super();
        this.typeContainer = typeContainer;
        this.isCovariant = isCovariant;
        this.containerContext = containerContext;
        this.containerApplicabilityType = containerApplicabilityType;
        this.typeParameterUseSite = typeParameterUseSite;
    }

    // Adds the node and, depth first, everything the children function yields for it.
    public static void collectRecursively(Object node, ArrayList list, ListUtils2 children) {
        // Adding the node before its children gives pre-order. A null iterable from children ends
        // that branch.
        list.add(node);
        Iterable iterable = (Iterable) children.invoke(node);
        if (iterable != null) {
            for (Object child : iterable) {
                collectRecursively(child, list, children);
            }
        }
    }

    public static Mutability getMutability(RawItem type) {
        String label = CollectionClassMap.label;
        FlexibleBounds flexible = TypeSystemOps.asFlexible(type);
        MappedItem lower;
        // A non-flexible type, or one without a lower bound, is used as it is.
        if (flexible == null || (lower = TypeSystemOps.lowerBound(flexible)) == null) {
            lower = TypeSystemOps.asSimple(type);
        }

        TypeConstructorRef defaultConstructor = TypeConstructors.DEFAULT;
        ClassifierRef classifier = lower.getConstructor().getClassifier();
        FunctionDescriptorBase descriptor;
        if (classifier instanceof FunctionDescriptorBase) {
            descriptor = (FunctionDescriptorBase)classifier;
        } else {
            descriptor = null;
        }

        DottedName fqName = descriptor != null ? DescriptorNames.getFqName(descriptor) : null;
        // The lower bound is checked first: a classifier named among the read-only map keys gives
        // READ_ONLY. A classifier that is not a FunctionDescriptorBase yields a null name here.
        if (CollectionClassMap.readOnlyToMutable.containsKey(fqName)) {
            return Mutability.READ_ONLY;
        }

        FlexibleBounds flexible1 = TypeSystemOps.asFlexible(type);
        MappedItem upper;
        if (flexible1 == null || (upper = TypeSystemOps.upperBound(flexible1)) == null) {
            upper = TypeSystemOps.asSimple(type);
        }

        ClassifierRef upperClassifier = upper.getConstructor().getClassifier();
        FunctionDescriptorBase upperDescriptor;
        if (upperClassifier instanceof FunctionDescriptorBase) {
            upperDescriptor = (FunctionDescriptorBase)upperClassifier;
        } else {
            upperDescriptor = null;
        }

        DottedName upperFqName = upperDescriptor != null ? DescriptorNames.getFqName(upperDescriptor) : null;
        // The upper bound is checked only when the lower one is not read-only. A name among the
        // mutable keys gives MUTABLE, and no match in either map gives null.
        if (CollectionClassMap.mutableToReadOnly.containsKey(upperFqName)) {
            return Mutability.MUTABLE;
        }

        return null;
    }

    public static Nullability getNullability(RawItem type) {
        FlexibleBounds flexible = TypeSystemOps.asFlexible(type);
        TypeMarker lower;
        if (flexible == null || (lower = TypeSystemOps.lowerBound(flexible)) == null) {
            lower = TypeSystemOps.asSimple(type);
        }

        // A nullable lower bound returns NULLABLE before the upper bound is examined.
        if (TypeSystemOps.isMarkedNullable(lower)) {
            return Nullability.NULLABLE;
        }

        FlexibleBounds flexible1 = TypeSystemOps.asFlexible(type);
        TypeMarker upper;
        if (flexible1 == null || (upper = TypeSystemOps.upperBound(flexible1)) == null) {
            upper = TypeSystemOps.asSimple(type);
        }

        // A non-nullable upper bound returns NOT_NULL. The remaining case, such as a flexible type
        // with a non-null lower bound and a nullable upper bound, carries no qualifier and yields
        // null.
        if (!TypeSystemOps.isMarkedNullable(upper)) {
            return Nullability.NOT_NULL;
        }

        return null;
    }

    public final NullabilityResult getBoundsNullability(KotlinType2 type) {
        // Only Java type parameters are inspected. Any other type, an empty bound list, or bounds
        // that are all error types yield null.
        if (type instanceof JavaTypeParameterImpl) {
            List bounds = ((TypeAttributes)type).getUpperBounds();
            Iterable boundsIterable = (Iterable)bounds;
            if (!(boundsIterable instanceof Collection) || !((Collection)boundsIterable).isEmpty()) {
                for (RawItem bound : (Iterable<RawItem>) boundsIterable) {
                    // The loop only looks for the first non-error bound. Once one is found, the
                    // result is computed from the whole list and returned from inside the loop.
                    if (!TypeSystemOps.isError(bound)) {
                        ArrayList qualified = new ArrayList<>();
                        for (Object candidate : boundsIterable) {
                            // qualified keeps the bounds for which getNullability gives a non-null
                            // answer.
                            if (getNullability((RawItem) candidate) != null) {
                                qualified.add(candidate);
                            }
                        }

                        FilteredListSupplier supplier = new FilteredListSupplier(0);
                        supplier.bounds = bounds;
                        VarHandle.storeStoreFence();
                        // The replacement list is built lazily from the original bounds, and its
                        // value is read only when no bound is qualified.
                        LazyValue replacementBounds = CloseUtils.lazyOf(LazyMode.NONE, supplier);
                        List enhancedBounds;
                        if (!qualified.isEmpty()) {
                            Iterator iterator;
                            if (qualified.isEmpty() || !(iterator = qualified.iterator()).hasNext()) {
                                return new NullabilityResult(Nullability.FORCE_FLEXIBILITY, false);
                            }

                            ((RawItem) iterator.next()).getClass();
                            // When some bound is qualified, the original list is used unchanged,
                            // so the returned flag is false.
                            enhancedBounds = bounds;
                        } else {
                            // With no qualified bounds and an empty replacement list there is
                            // nothing to decide, so the method returns null.
                            if (((Collection)(List)replacementBounds.getValue()).isEmpty()) {
                                return null;
                            }

                            Iterable replacements = (Iterable)(List)replacementBounds.getValue();
                            Iterator iterator;
                            if (replacements instanceof Collection && ((Collection)replacements).isEmpty()
                                    || !(iterator = replacements.iterator()).hasNext()) {
                                return new NullabilityResult(Nullability.FORCE_FLEXIBILITY, true);
                            }

                            ((RawItem) iterator.next()).getClass();
                            // Using the replacement list makes enhancedBounds a different object
                            // from bounds, which sets the result's flag to true.
                            enhancedBounds = (List)replacementBounds.getValue();
                        }

                        Iterable enhanced = (Iterable)enhancedBounds;
                        Nullability qualifier;
                        computed: {
                            allNullable: {
                                // The result is NOT_NULL as soon as one bound is not nullable, and
                                // NULLABLE only when every bound is nullable. For example, a
                                // nullable first bound and a non-nullable second bound give
                                // NOT_NULL.
                                if (!(enhanced instanceof Collection) || !((Collection)enhanced).isEmpty()) {
                                    Iterator iterator = enhanced.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break allNullable;
                                        }
                                    } while (TypeSystemOps.isNullable((RawItem)iterator.next()));
                                    qualifier = Nullability.NOT_NULL;
                                    break computed;
                                }
                            }

                            qualifier = Nullability.NULLABLE;
                        }

                        return new NullabilityResult(qualifier, enhancedBounds != bounds);
                    }
                }
            }
        }

        return null;
    }

    public final ArrayList collectTypeComponents(RawItem type) {
        CallResult context = this.containerContext;
        // The container's defaults come from a lazy value and are refined by the type's own
        // annotations before the root component is built.
        QualifierDefaults defaults = (QualifierDefaults)((LazyValue)context.defaultQualifiers).getValue();
        QualifierExtractor extractor = ((ResolutionState)context.components).qualifierExtractor;
        QualifierDefaults typeDefaults = QualifierExtractor.extractDefaults(extractor, defaults, ((MappedItem)type).getAnnotations());
        TypeComponent root = new TypeComponent(type, typeDefaults, null);
        ListUtils2 children = new ListUtils2(3);
        // children is the function collectRecursively calls on each component. It receives this
        // resolver as its owner before the fence publishes it.
        children.owner = this;
        VarHandle.storeStoreFence();
        ArrayList list = new ArrayList<>(1);
        // The returned list starts with the root and follows pre-order.
        collectRecursively(root, list, children);
        return list;
    }
}
