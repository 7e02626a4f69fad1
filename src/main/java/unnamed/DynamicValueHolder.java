/*
 * Wraps a Compose MutableState so that readValue returns its current value whatever map is passed.
 * equals compares the state by reference, and hashCode uses the state's own hash. This stays
 * consistent because equal holders share one state object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements MapValue2 {
    public MutableState state;

    @Override
    public final Object readValue(PersistentHashMap2 map) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;

        DynamicValueHolder other2 = (DynamicValueHolder) other;
        return this.state == other2.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
