/*
 * A ScheduledExecutorScheduler built from the given ThreadFactory, with an extra lastSubmitTime
 * field that starts at 0.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadPool extends ScheduledExecutorScheduler {
    public NamedThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }

    public long lastSubmitTime = 0L;
}
