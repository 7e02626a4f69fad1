/*
 * Keeps at most one DelegatedValue in an observable cache. On first request it creates the value
 * together with a new animation holder that is registered on the transition. On every call it
 * refreshes the value's getters and updates it to the transition's current segment.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyCache {
    public Loader factory;
    public ObservableState cache;
    public Transition2 scope;

    public final DelegatedValue getOrCreate(ValueTransform keyGetter, ValueTransform valueGetter) {
        Loader loader = this.factory;
        Transition2 transitionProvider = this.scope;
        ObservableState cachedState = this.cache;
        DelegatedValue delegatedValue = (DelegatedValue) cachedState.getValue();

        // First call only: both the initial and the target values apply valueGetter to the
        // transition's current value. The loader's producer builds a buffer from the target, and
        // the buffer is cleared before the holder takes it.
        if (delegatedValue == null) {
            Object initialValue = valueGetter.invoke(transitionProvider.getCurrentValue());
            Object targetValue = valueGetter.invoke(transitionProvider.getCurrentValue());
            SampleBuffer buffer = (SampleBuffer) loader.producer.invoke(targetValue);
            buffer.clear();
            StateHolder6 holder = new StateHolder6(transitionProvider, initialValue, buffer, loader);
            delegatedValue = new DelegatedValue();
            delegatedValue.state = this;
            delegatedValue.owner = holder;
            delegatedValue.keyGetter = keyGetter;
            delegatedValue.valueGetter = valueGetter;
            // The fence keeps the field writes on delegatedValue ordered before it is published
            // through the cache.
            VarHandle.storeStoreFence();
            cachedState.setValue(delegatedValue);
            transitionProvider.animations.add(holder);
        }

        // Getters are replaced on every call, so new lambdas passed on later calls take effect
        // before updateState runs.
        delegatedValue.valueGetter = valueGetter;
        delegatedValue.keyGetter = keyGetter;
        delegatedValue.updateState(transitionProvider.getTransitionSegment());
        return delegatedValue;
    }
}
