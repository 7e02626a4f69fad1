/*
 * Tracking policy that hands its flow source and observer to the parent and always reports itself
 * active.
 */
package unnamed;

public final class EnabledPolicy extends TrackingPolicy {

    public EnabledPolicy(FlowSource flowSource, ValueObserver valueObserver) {
        super(flowSource, valueObserver);
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
