/*
 * Holds two process-wide boolean flags, both starting false, readable and settable atomically
 * across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
    public static final AtomicBoolean PRIMARY_FLAG = new AtomicBoolean(false);
    public static final AtomicBoolean SECONDARY_FLAG = new AtomicBoolean(false);
}
