/*
 * Wires four observable sources into this mediator. Each source is added through the superclass l
 * with a MediatorEntry whose handler holds this object, alternating StateUpdater and
 * ValueSetterFunction with kinds 0 then 1. After construction the public l override rejects any
 * more sources, so the set of sources is fixed at four.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MergedFlowHandler
        extends MergeSourceBase {

    public Object firstState;

    public Object secondState;

    public Object thirdState;

    public Object fourthState;

    public final h95 scope;

    public MergedFlowHandler(Dispatcher2 first, Dispatcher2 second, Dispatcher2 third, ObservableValue fourth, h95 scope) {
        // All four sources are null-checked before any is added, so a null source fails before the
        // mediator is partly wired. scope is not checked.
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        this.scope = scope;
        StateUpdater firstUpdater = new StateUpdater(0);
        firstUpdater.owner = this;
        // Each fence publishes the handler's owner field before the handler is handed on.
        VarHandle.storeStoreFence();
        MediatorEntry firstEntry = new MediatorEntry(3);
        firstEntry.handler = firstUpdater;
        VarHandle.storeStoreFence();
        // super.l is called directly because this class's own l always throws.
        super.l(first, firstEntry);
        ValueSetterFunction secondSetter = new ValueSetterFunction(0);
        secondSetter.owner = this;
        VarHandle.storeStoreFence();
        MediatorEntry secondEntry = new MediatorEntry(3);
        secondEntry.handler = secondSetter;
        VarHandle.storeStoreFence();
        super.l(second, secondEntry);
        StateUpdater thirdUpdater = new StateUpdater(1);
        thirdUpdater.owner = this;
        VarHandle.storeStoreFence();
        MediatorEntry thirdEntry = new MediatorEntry(3);
        thirdEntry.handler = thirdUpdater;
        VarHandle.storeStoreFence();
        super.l(third, thirdEntry);
        ValueSetterFunction fourthSetter = new ValueSetterFunction(1);
        fourthSetter.owner = this;
        VarHandle.storeStoreFence();
        MediatorEntry fourthEntry = new MediatorEntry(3);
        fourthEntry.handler = fourthSetter;
        VarHandle.storeStoreFence();
        super.l(fourth, fourthEntry);
    }

    /**
     * Stops callers from adding sources. The source is null-checked first, so null still gives
     * NullPointerException rather than UnsupportedOperationException.
     */
    @Override
    public final void l(ObservableValue source, hp8 observer) {
        source.getClass();
        throw new UnsupportedOperationException();
    }
}
