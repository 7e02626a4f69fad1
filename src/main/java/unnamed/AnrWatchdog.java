/*
 * Relays thread-stall events to the registered listeners and pushes follow-up work onto a shared
 * executor. a and x forward their arguments unchanged to every listener. s runs only when the
 * config flag allows it, and it passes the main looper's thread instead of its own argument. j, r
 * and v each submit a small task bound to this object and return without waiting for it.
 * fetchThreadStacks is the one blocking path: it waits for a stack-collection task, and on failure
 * it reports the error and returns a fallback list.
 */
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AnrWatchdog implements zy, tl7, bi9, xs0 {
    public CopyOnWriteArrayList listeners;
    public cd2 config;
    public u37 stackSampler;
    public hvb clock;
    public Looper mainLooper;
    public ci9 listenerHolder;
    public az monitor;
    public uk0 executorHolder;
    public ay3 anrReporter;
    public ScheduledFuture scheduledFuture;
    public a02 reporterHelper;

    /**
     * Blocks the caller for at most 1000 ms. A timeout, an interruption, a failure inside the task
     * or a null result all land in the catch block. There the error is reported under
     * ANR_DATA_FETCH and s74.a is returned instead of the stacks.
     */
    public final List fetchThreadStacks() {
        try {
            lc2 stackCollectionTask = new lc2(5);
            stackCollectionTask.b = this;
            Future scheduledResult = executorHolder.a.submit(stackCollectionTask);
            // getClass() on a null future or null result throws NullPointerException, which the
            // catch below also turns into a report.
            scheduledResult.getClass();
            Object result = scheduledResult.get(1000L, TimeUnit.MILLISECONDS);
            result.getClass();
            return (List) result;
        } catch (Exception error) {
            ((cy3) this.anrReporter).c(a26.ANR_DATA_FETCH, error);
            return s74.a;
        }
    }

    @Override
    public final void a(Thread thread, long timestamp) {
        // listeners is a CopyOnWriteArrayList, so the loop walks a snapshot. A listener added or
        // removed during dispatch does not change this round.
        for (xs0 listener : (CopyOnWriteArrayList<xs0>) this.listeners) {
            listener.a(thread, timestamp);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void g() {
        monitor.g();
    }

    @Override
    public final void j(long currentTime) {
        uk0 executor = executorHolder;
        lz3 seekAction = new lz3(0);
        seekAction.b = this;
        // The future is only null-checked and then dropped, so j returns at once and its
        // currentTime argument is not used.
        Future scheduledTask = executor.a.submit(seekAction);
        scheduledTask.getClass();
    }

    @Override
    public final void r(long timestamp, boolean recovered) {
        uk0 executor = executorHolder;
        // r submits its task regardless of the timestamp and recovered values, neither of which
        // reaches the task.
        mz3 sampleAction = new mz3(0);
        sampleAction.b = this;
        Future sampleTask = executor.a.submit(sampleAction);
        sampleTask.getClass();
    }

    @Override
    public final void s(Thread thread, long timestamp) {
        // When the config flag is off, no listener hears about the event.
        if (!((dd2) config).f.x()) {
            return;
        }
        for (xs0 listener : (CopyOnWriteArrayList<xs0>) this.listeners) {
            // Every listener receives the main looper's thread, whatever thread was passed in.
            Looper looper = mainLooper;
            Thread currentThread = looper.getThread();
            currentThread.getClass();
            listener.s(currentThread, timestamp);
        }
    }

    @Override
    public final void v(String tag) {
        uk0 executor = executorHolder;
        // v submits the same action class as j, but constructed with 1 instead of 0; tag is not
        // passed on.
        lz3 seekAction = new lz3(1);
        seekAction.b = this;
        Future scheduledTask = executor.a.submit(seekAction);
        scheduledTask.getClass();
    }

    @Override
    public final void x(Thread thread, long timestamp) {
        for (xs0 listener : (CopyOnWriteArrayList<xs0>) this.listeners) {
            listener.x(thread, timestamp);
        }
    }
}
