package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Moves a mediator from one upstream source to another each time the trigger value changes. mapper
 * picks the new source, and the old one is removed from the owner's sources and no longer
 * observed. The new one is then added with a callback bound to the owner.
 */
public final class SwitchMapObserver implements Observer {
    public ObservableValue source;
    public NavigationEventListener mapper;
    public MergeSourceBase owner;

    @Override
    public final void onChanged(Object obj) {
        MergeSourceBase mergeSourceBase = this.owner;
        ObservableValue mapped = (ObservableValue) this.mapper.apply(obj);
        ObservableValue current = this.source;
        // When mapper returns the same instance, the existing subscription is kept and the source
        // is not added again.
        if (current == mapped) {
            return;
        }
        if (current != null) {
            // Removing the entry and then detaching its observer stops values from the old source
            // from reaching owner after the switch.
            MediatorSource previous = (MediatorSource) mergeSourceBase.sources.remove(current);
            if (previous != null) {
                previous.source.removeObserver(previous);
            }
        }
        this.source = mapped;
        SwitchLambda5 switchLambda5 = new SwitchLambda5(19);
        switchLambda5.receiver = mergeSourceBase;
        VarHandle.storeStoreFence();
        MediatorEntry mediatorEntry = new MediatorEntry(5);
        mediatorEntry.callback = switchLambda5;
        mergeSourceBase.addSource(mapped, mediatorEntry);
    }
}
