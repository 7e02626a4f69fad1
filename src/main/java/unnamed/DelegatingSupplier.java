/*
 * Function0 whose selector chooses what it reads from a Transition2 state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public DelegatingSupplier(int selector) {
        this.selector = selector;
    }

    public Transition2 state;
    public final int selector;

    /**
     * Selectors 0 to 2 return the transition segment, and 3 or any other value returns the current
     * state value; state must be set before invoke.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return state.getTransitionSegment();
            case 1: return state.getTransitionSegment();
            case 2: return state.getTransitionSegment();
            case 3: return state.currentState.getValue();
            default:
                return state.currentState.getValue();
        }
    }
}
