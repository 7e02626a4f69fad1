/*
 * Advances the shared counterState by one on each call until it reaches times - 1, then runs
 * fallback on every later call. Example: with times 3, calls at counts 0 and 1 raise the count to
 * 1 and 2, and the third call invokes fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RepeatAction implements Function0 {

    public int times;
    public Function0 fallback;

    @Override
    public final Object invoke() {
        MutableState counterState = ResourceTextComposables.counterState;
        if (((Number) counterState.getValue()).intValue() < this.times - 1) {
            counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
            counterState.getValue();
        } else {
            this.fallback.invoke();
        }

        return Unit.INSTANCE;
    }
}
