/*
 * Scoped flow node that pairs a parent snapshot with an annotation set. withParent builds a new
 * node with the same scope and another parent, leaving this one unchanged.
 */
package unnamed;

public final class ScopedFlowWrapper extends ScopedFlowBase {
    public final AnnotationSet scope;

    public ScopedFlowWrapper(StateSnapshot stateSnapshot, AnnotationSet annotationSet) {
        super();
        // A null annotation set throws here; a null parent is accepted.
        annotationSet.getClass();
        this.parent = stateSnapshot;
        this.scope = annotationSet;
    }

    @Override // unnamed.ScopedFlow
    public final AnnotationSet getScope() {
        return this.scope;
    }

    @Override // unnamed.ScopedFlowBase
    public final ScopedFlow withParent(StateSnapshot stateSnapshot) {
        return new ScopedFlowWrapper(stateSnapshot, this.scope);
    }
}
