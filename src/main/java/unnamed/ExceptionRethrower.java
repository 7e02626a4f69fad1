/*
 * Flow collector that throws the stored pending throwable on every emit and ignores the emitted
 * value. The generic rethrow lets checked throwables pass without a throws clause, and a null
 * pending raises NullPointerException.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExceptionRethrower implements FlowCollector {
    public Throwable pending;

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        try {
            throw this.pending;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
