/*
 * Wraps one Function1: a(locals) returns compute applied to locals, and equals, hashCode and
 * toString all defer to compute, so two holders compare equal exactly when their functions compare
 * equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements uhc {
    public Function1 compute;

    @Override
    public final Object a(z69 locals) {
        return compute.invoke(locals);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ComputedValueHolder) && compute.equals(((ComputedValueHolder) other).compute);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
