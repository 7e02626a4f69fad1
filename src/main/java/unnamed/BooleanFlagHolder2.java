/*
 * Reports whether the wrapped flag's value equals Boolean.TRUE; a null or any other value counts
 * as not set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanFlagHolder2 {
    public WrappedObject flag;

    public final boolean isFlagSet() {
        return Intrinsics.areEqual(this.flag.getValue(), Boolean.TRUE);
    }
}
