/*
 * Reads the current Insets2 value on each change notification and calls the listener only when
 * that value differs from the last one delivered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeObserver implements LocalValueConsumer {
    public ValueTransform listener;
    public Insets2 lastValue;

    @Override
    public final void onChanged(LocalValueScope localValueScope) {
        Insets2 insets2 = (Insets2) localValueScope.getCurrent(ModifierHelper.DEFAULT_HELPER_STATE);
        // areEqual handles null, so while lastValue is still null a null current value is not
        // delivered.
        if (Intrinsics.areEqual(insets2, this.lastValue)) {
            return;
        }
        this.lastValue = insets2;
        this.listener.invoke(insets2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueChangeObserver)) {
            return false;
        }
        // Equality and hashing use only the listener's identity, so two observers with the same
        // listener are equal whatever their lastValue.
        return ((ValueChangeObserver) obj).listener == this.listener;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
