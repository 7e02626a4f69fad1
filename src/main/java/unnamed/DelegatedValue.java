/*
 * On every read, takes the current segment from the shared scope and pushes the mapped target
 * value and a key-derived spec into the owner. While the scope is seeking, it also pushes the
 * initial value. It then returns the owner's value state.
 */
package unnamed;

public final class DelegatedValue implements ValueSupplier3 {

    public LazyCache state;

    public ValueTransform valueGetter;

    public ValueTransform keyGetter;

    public StateHolder6 owner;

    public final void updateState(final EnumPairChecker segment) {
        final Object targetValue = valueGetter.invoke(segment.getSecondValue());
        // While seeking, the start value must also be reset, so both ends come from the segment;
        // otherwise only the target moves.
        if (state.scope.isSeeking()) {
            owner.updateInitialAndTargetValue(valueGetter.invoke(segment.getFirstValue()), targetValue, (ChronologyProvider) keyGetter.invoke(segment));
            return;
        }
        owner.updateTargetValue(targetValue, (ChronologyProvider) keyGetter.invoke(segment));
    }

    @Override
    public final Object getValue() {
        updateState(state.scope.getSegment());
        return owner.valueState.getValue();
    }
}
