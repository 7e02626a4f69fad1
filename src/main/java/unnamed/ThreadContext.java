/*
 * Gives each thread a single event loop, created lazily on the first call from that thread and
 * returned on every later call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ThreadContext {

    public static final ThreadLocal CURRENT = new ThreadLocal<>();

    public static EventLoop getOrCreate() {
        ThreadLocal threadLocal = CURRENT;
        EventLoop loop = (EventLoop) threadLocal.get();
        if (loop == null) {
            // The new loop records the thread that created it.
            Thread thread = Thread.currentThread();
            ThreadEventLoop threadLoop = new ThreadEventLoop();
            loop = threadLoop;
            threadLoop.thread = thread;
            // Makes sure the thread field is written before the loop is published through the
            // ThreadLocal.
            VarHandle.storeStoreFence();
            threadLocal.set(loop);
        }
        return loop;
    }
}
