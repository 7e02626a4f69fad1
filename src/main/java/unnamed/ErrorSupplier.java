/*
 * Returns the stored error unchanged from both call and apply, ignoring apply's argument.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorSupplier implements Callable, Zipper {
    public Throwable error;

    @Override
    public final Object apply(Object o) {
        return error;
    }

    @Override
    public final Object call() {
        return error;
    }
}
