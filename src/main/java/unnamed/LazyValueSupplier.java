/*
 * Function0 whose no-argument constructor sets the class id to 1, so invoke takes the default
 * branch and returns delegate.m() each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public ga2 delegate;
    public final int $r8$classId;

    public LazyValueSupplier() {
        this.$r8$classId = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                throw null;
            default:
                return this.delegate.m();
        }
    }
}
