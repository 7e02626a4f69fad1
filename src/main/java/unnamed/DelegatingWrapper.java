/*
 * Wraps another PipelineStage and forwards calls to it, with a mode fixed at construction that
 * changes a few of them. In mode 0 it always reports itself active, asks the delegate whether it
 * is pending, and post-processes built projections with Modifiers.adjustProjection. In other modes
 * isPending and isActive fall back to PipelineStage's own versions, and build passes straight
 * through. The delegate field is dereferenced by every forwarding method, so it must be assigned
 * before any of them is called.
 */
package unnamed;

public final class DelegatingWrapper extends PipelineStage {

    public PipelineStage delegate;
    public final int mode;

    public DelegatingWrapper(int i) {
        this.mode = i;
    }

    @Override
    public boolean isPending() {
        switch (mode) {
            case 0:
                return delegate.isPending();
            default:
                return super.isPending();
        }
    }

    @Override
    public boolean isActive() {
        switch (mode) {
            case 0:
                return true;
            default:
                return super.isActive();
        }
    }

    @Override
    public final TypeAnnotations prepare(TypeAnnotations condition) {
        switch (mode) {
            case 0:
                // getClass() serves only to throw NullPointerException on a null condition before
                // delegating; both modes act the same here.
                condition.getClass();
                return delegate.prepare(condition);
            default:
                condition.getClass();
                return delegate.prepare(condition);
        }
    }

    @Override
    public final p6c build(KotlinType2 type) {
        switch (mode) {
            case 0:
                p6c superProjection = delegate.build(type);
                // A null projection from the delegate comes back as null, without looking up the
                // classifier.
                if (superProjection == null) {
                    return null;
                }
                TypeClassifier classifier = type.getConstructor().getClassifier();
                // The classifier is passed only when it is an h6c; otherwise adjustProjection
                // receives null.
                return Modifiers.adjustProjection(superProjection, classifier instanceof h6c ? (h6c) classifier : null);
            default:
                return delegate.build(type);
        }
    }

    @Override
    public final boolean isDefault() {
        switch (mode) {
            case 0:
                return delegate.isDefault();
            default:
                return delegate.isDefault();
        }
    }

    @Override
    public final KotlinType2 transform(KotlinType2 type, gic variance) {
        switch (mode) {
            case 0:
                // Both arguments are null-checked through getClass() before the delegate sees
                // them; the two modes do not differ.
                type.getClass();
                variance.getClass();
                return delegate.transform(type, variance);
            default:
                type.getClass();
                variance.getClass();
                return delegate.transform(type, variance);
        }
    }
}
