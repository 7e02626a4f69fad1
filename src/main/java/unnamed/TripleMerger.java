/*
 * Mediator that takes exactly three sources and registers a separate handler for each one during
 * construction, each handler holding a reference back to this merger. The public addSource is then
 * blocked, so no further source can be added.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Combines three sources; adding further sources is not supported.
 */
public final class TripleMerger extends MergeSourceBase {
    public Object first;
    public Object second;
    public Object third;
    public final TripleFunction scope;

    public TripleMerger(ObservableValue a, ObservableValue b, ObservableValue c, TripleFunction scope) {
        super();
        this.scope = scope;
        StateStepInvoker handlerA = new StateStepInvoker(0);
        handlerA.owner = this;
        // The fence publishes the handler's owner before the handler is wrapped and registered.
        VarHandle.storeStoreFence();
        MediatorEntry entryA = new MediatorEntry(3);
        entryA.delegate = handlerA;
        VarHandle.storeStoreFence();
        // The superclass method is called directly because this class's own addSource override
        // always throws.
        super.addSource(a, entryA);

        MultiCaseLambda2 handlerB = new MultiCaseLambda2(10);
        handlerB.target = this;
        VarHandle.storeStoreFence();
        MediatorEntry entryB = new MediatorEntry(3);
        entryB.delegate = handlerB;
        VarHandle.storeStoreFence();
        super.addSource(b, entryB);

        StateStepInvoker handlerC = new StateStepInvoker(1);
        handlerC.owner = this;
        VarHandle.storeStoreFence();
        MediatorEntry entryC = new MediatorEntry(3);
        entryC.delegate = handlerC;
        VarHandle.storeStoreFence();
        super.addSource(c, entryC);
    }

    @Override
    public final void addSource(ObservableValue source, SourceObserver observer) {
        throw new UnsupportedOperationException();
    }
}
