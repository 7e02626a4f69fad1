/*
 * Value pair of a work id and its WorkInfoState. Ids compare null-safely and states by reference.
 * hashCode is id hash × 31 + state hash and dereferences both fields, so both must be set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String id;
    public WorkInfoState state;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IdAndState)) return false;
        final IdAndState that = (IdAndState) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        return this.state == that.state;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
