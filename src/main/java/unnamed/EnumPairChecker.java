/*
 * Matches a pair of enums against the two values an implementation supplies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface EnumPairChecker {
    Object getFirstValue();

    Object getSecondValue();

    /**
     * Both values must match, and Intrinsics.areEqual also treats two nulls as equal.
     */
    default boolean matches(Enum val1, Enum val2) {
        return Intrinsics.areEqual(val1, this.getFirstValue())
                && Intrinsics.areEqual(val2, this.getSecondValue());
    }
}
