/*
 * Updates one slot of a TripleMerger: kind 0 sets the first value, and any other kind sets the
 * third. It then recombines all three values through the merger's scope and publishes the result.
 */
package unnamed;

public final class StateStepInvoker implements ValueTransform {
    public TripleMerger owner;
    public final int kind;

    public StateStepInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        TripleMerger tripleMerger = owner;
        switch (i) {
            case 0:
                // The slot is stored before recombining, so a later update to a different slot
                // combines with this value. The current call passes the value to scope directly.
                tripleMerger.first = value;
                tripleMerger.publish(tripleMerger.scope.invoke(value,
                                                               tripleMerger.second,
                                                               tripleMerger.third));
                break;
            default:
                tripleMerger.third = value;
                tripleMerger.publish(tripleMerger.scope.invoke(tripleMerger.first,
                                                               tripleMerger.second,
                                                               value));
                break;
        }
        return unit;
    }
}
