/*
 * Implements a Source whose provide ignores the loader and returns a new EmptySourceResult on
 * every call. All instances are equal and hash to 0, so any two can stand for each other as map
 * keys.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StatelessFactory implements Source {
    @Override
    public final SourceResult provide(Loader loader) {
        EmptySourceResult result = new EmptySourceResult();
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StatelessFactory) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
