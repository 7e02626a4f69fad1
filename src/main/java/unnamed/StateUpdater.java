/*
 * Callback that stores an incoming value into one slot of its MergedFlowHandler and then emits the
 * combined result of all four slots. Kind 0 writes the first slot and any other kind the third.
 * owner must be set before invoke runs.
 */
package unnamed;

public final class StateUpdater implements ValueTransform {
    public MergedFlowHandler owner;
    public final int kind;

    public StateUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MergedFlowHandler mergedFlowHandler = this.owner;
        switch (i) {
            case 0:
                mergedFlowHandler.firstState = obj;
                // Uses the fresh value directly and the stored values for the other three slots,
                // so the store must come before the combine.
                mergedFlowHandler.emit(mergedFlowHandler.scope.combine(obj, mergedFlowHandler.secondState, mergedFlowHandler.thirdState, mergedFlowHandler.fourthState));
                break;
            default:
                mergedFlowHandler.thirdState = obj;
                mergedFlowHandler.emit(mergedFlowHandler.scope.combine(mergedFlowHandler.firstState, mergedFlowHandler.secondState, obj, mergedFlowHandler.fourthState));
                break;
        }
        return unit;
    }
}
