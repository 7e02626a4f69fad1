/*
 * Keeps a long value and notifies onValueChanged only when o receives a value that z06.b does not
 * match to the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedLongState extends hr7 implements uo6 {
    public Function1 onValueChanged;
    public long currentValue;

    @Override
    public final boolean E0() {
        return true;
    }

    @Override
    public final void o(long value) {
        if (!z06.b(this.currentValue, value)) {
            // The callback runs before currentValue is replaced, so code inside it still reads the
            // previous value.
            this.onValueChanged.invoke(z06.a(value));
            this.currentValue = value;
        }
    }
}
