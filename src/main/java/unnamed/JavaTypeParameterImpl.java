/*
 * Supplies the upper bounds of a type parameter read through Java reflection and re-resolves
 * bounds that were already mapped. getUpperBounds turns each reflected bound into a
 * ReflectTypeToken and resolves it through the delegate of context, falling back to the built-ins'
 * default bound and nullable Any when no bound remains. mapBounds rewrites each item through the
 * typeResolver of context and keeps the original when there is no rewrite. Both methods read their
 * resolution state from context, which must be set first.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeParameterImpl extends AbstractJavaTypeParameter {
    public CallResult context;
    public jw9 typeParameter;

    @Override
    public final List mapBounds(List list) {
        CallResult callResult = this.context;
        ConstructorResolver constructorResolver = ((ResolutionState) callResult.state).typeResolver;
        Iterable<MappedItem> iterable = (Iterable) list;
        ArrayList mapped = new ArrayList(CollectionExtensions.collectionSizeOrDefault(iterable, 10));
        // The output keeps the size and order of the input. Items for which f7c.c with
        // WILDCARD_CHECK returns true pass through unchanged, and a null result from resolveType
        // also keeps the original item.
        for (MappedItem mappedItem : iterable) {
            TypeMapper typeMapper = TypeMapper.WILDCARD_CHECK;
            mappedItem.getClass();
            if (!f7c.c(mappedItem, typeMapper, null)) {
                TypeQualifierResolver typeQualifierResolver = new TypeQualifierResolver(this, false, callResult, AnnotationHint.TYPE_PARAMETER_BOUNDS, false);
                EmptyList2 emptyList2 = EmptyList2.INSTANCE;
                MappedItem resolved = constructorResolver.resolveType(typeQualifierResolver, mappedItem, emptyList2, null, false);
                if (resolved != null) {
                    mappedItem = resolved;
                }
            }
            mapped.add(mappedItem);
        }
        return mapped;
    }

    @Override
    public final List getUpperBounds() {
        CallResult callResult = this.context;
        Type[] bounds = this.typeParameter.a.getBounds();
        ArrayList boundTokens = new ArrayList(bounds.length);
        for (Type type : bounds) {
            boundTokens.add(new ReflectTypeToken(type));
        }
        // Only a lone Object bound is dropped; any other list of bounds is kept whole.
        // With zero bounds, firstOrNull gives null, which does not match Object, and the list
        // stays empty.
        ReflectTypeToken reflectTypeToken = (ReflectTypeToken) ListUtils.firstOrNull(boundTokens);
        // A single Object bound counts as no bound at all
        Collection collection = (Collection) (boundTokens.size() == 1 && Intrinsics.areEqual(reflectTypeToken == null ? null : reflectTypeToken.type, Object.class) ? EmptyList2.INSTANCE : boundTokens);
        if (collection.isEmpty()) {
            // With no usable bound, the result is one entry built from the module's default bound
            // and nullable Any.
            return AppUtils3.toListOrEmpty(BackPressedBinder.fromBounds(((ResolutionState) callResult.state).module.builtIns.getDefaultBound(), ((ResolutionState) callResult.state).module.builtIns.getNullableAny()));
        }
        Iterable<ReflectTypeToken> iterable = (Iterable) collection;
        ArrayList resolved = new ArrayList(CollectionExtensions.collectionSizeOrDefault(iterable, 10));
        for (ReflectTypeToken bound : iterable) {
            // Each bound is resolved with a COMMON usage context tied to this type parameter.
            resolved.add(((CallResult) callResult.delegate).resolveToken(bound, ValueAdapter.createResponseCache(HowTypeIsUsed.COMMON, false, this, 3)));
        }
        return resolved;
    }

    public JavaTypeParameterImpl(int i, Owner owner, pz2 kotlinType, Declaration declaration, v28 classId, gic variance, boolean flag) {
        super(i, owner, kotlinType, declaration, classId, variance, flag);
    }
}
