/*
 * Creates daemon threads named prefix-N with a fixed priority. The counter is the AtomicLong this
 * class extends, so numbers are unique per factory even when threads are requested concurrently.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean useCustomThread;

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet starts from 0, so prefix "io" names the first thread "io-1", then
        // "io-2".
        String name = (new StringBuilder(prefix)).append('-').append(incrementAndGet()).toString();
        Thread thread;
        if (useCustomThread) {
            thread = new NamedThread(runnable, name);
        } else {
            thread = new Thread(runnable, name);
        }
        thread.setPriority(priority);
        // Daemon threads do not keep the JVM alive once all non-daemon threads finish.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("RxThreadFactory[");
        return StringHelper.join(prefix, "]", stringbuilder);
    }

    public NamedThreadFactory(String prefix) {
        // Priority 5 equals Thread.NORM_PRIORITY, and plain Thread objects are created.
        this(prefix, 5, false);
    }

    public NamedThreadFactory(String prefix, int priority, boolean useCustomThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.useCustomThread = useCustomThread;
    }

    private static final long serialVersionUID = -7789753024099756196L;
}
