/*
 * Exposes an owner's annotations as an AnnotationSet, converting each raw annotation into a
 * TypeDescriptor through a cached function created at construction from the context's cache
 * manager. findAnnotation tries the owner's own annotation first and falls back to
 * AnnotationMapper; iteration yields the converted owner annotations followed by one mapped
 * BuiltinTypes.MAPPED_ANNOTATION entry, all passed through a selector filter.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class AnnotationCollection implements AnnotationSet {
    public final boolean isNullable;
    public final Options owner;
    /**
     * Created in the constructor from a loader that holds this collection; it turns an
     * AnnotationWrapper into a TypeDescriptor, which may be null.
     */
    public final CachedFunction lazyIndex;
    public final CallResult context;

    @Override
    public final TypeDescriptor findAnnotation(ClassIdentifier fqName) {
        fqName.getClass();
        Options ownerDescriptor = this.owner;
        AnnotationWrapper annotation = ownerDescriptor.findAnnotation(fqName);
        // If the owner lacks the annotation, or its conversion yields null, the lookup falls
        // through to AnnotationMapper with the same owner and context.
        if (annotation != null) {
            TypeDescriptor result = (TypeDescriptor) this.lazyIndex.invoke(annotation);
            if (result != null) {
                return result;
            }
        }
        SimpleName mapperName = AnnotationMapper.NAME;
        return AnnotationMapper.map(fqName, ownerDescriptor, this.context);
    }

    @Override
    public final boolean contains(ClassIdentifier fqName) {
        return AppUtils2.containsMatch(this, fqName);
    }

    @Override
    public final boolean isEmpty() {
        // Only the owner's own annotation list is checked, so the extra mapped entry that iterator
        // appends never makes this set non-empty.
        if (this.owner.getAnnotations().isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        Options ownerDescriptor = this.owner;
        IterableSequence annotationsList = ListUtils.asSequence((Iterable) ownerDescriptor.getAnnotations());
        CachedFunction lazyIndex = this.lazyIndex;
        lazyIndex.getClass();
        MappedSequence mappedSequence = new MappedSequence(annotationsList, lazyIndex);
        SimpleName mapperName = AnnotationMapper.NAME;
        MappedAnnotation mappedAnnotation = AnnotationMapper.map(BuiltinTypes.MAPPED_ANNOTATION, ownerDescriptor, this.context);
        ValueLambda mappedValue = new ValueLambda(2);
        mappedValue.value = mappedAnnotation;
        VarHandle.storeStoreFence();
        // The mapped owner annotations come first and the single mapper entry second; the filter
        // then applies SelectorFunction(8) with the flag false to the combined sequence.
        FlatSequence combined = SequencesUtil.flatten(ArrayUtil.sequenceOf(new SequenceProvider[]{mappedSequence, mappedValue}));
        SelectorFunction filter = new SelectorFunction(8);
        return new FilterSequence(combined, false, filter).iterator();
    }

    public AnnotationCollection(CallResult c, Options annotationOwner, boolean fromOverride) {
        c.getClass();
        annotationOwner.getClass();
        this.context = c;
        this.owner = annotationOwner;
        this.isNullable = fromOverride;
        CacheManager cacheManager = ((ResolutionState) c.components).cacheManager;
        CallbackLambda loader = new CallbackLambda(11);
        loader.owner = this;
        // Orders the loader's owner write before the loader is handed to the cache manager.
        VarHandle.storeStoreFence();
        this.lazyIndex = cacheManager.createCachedFunction(loader);
    }
}
