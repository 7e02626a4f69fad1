/*
 * Process-wide atomic slot, starting as TimeSource.defaultInstance, that callers may swap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {
    public static final AtomicReference state = new AtomicReference<>(TimeSource.defaultInstance);
}
