/*
 * Collects errors in a shared AtomicReference that can be closed with the TERMINATED sentinel, and
 * also builds timeout messages and converts throwables into unchecked exceptions.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {
    public static final TerminatedException TERMINATED;

    static {
        TerminatedException terminatedException = new TerminatedException("No further exceptions");
        TERMINATED = terminatedException;
    }

    /**
     * The compare-and-set loop retries on contention. The first error is stored as it is, and
     * later ones are chained into a CompositeException. Returns false once the reference holds
     * TERMINATED.
     */
    public static boolean addThrowable(AtomicReference atomicReference, Throwable th) {
        Throwable current;
        do {
            current = (Throwable) atomicReference.get();
            if (current == ExceptionHelper.TERMINATED) {
                return false;
            }
        } while (!atomicReference.compareAndSet(current, current == null ? th : new CompositeException(current, th)));
        return true;
    }

    /**
     * Swaps in TERMINATED and returns the previous value, which is null if nothing was added;
     * calling it again returns TERMINATED itself.
     */
    public static Throwable terminate(AtomicReference atomicReference) {
        Throwable current = (Throwable) atomicReference.get();
        Throwable terminated = ExceptionHelper.TERMINATED;
        if (current != terminated) {
            return (Throwable) atomicReference.getAndSet(terminated);
        }
        return current;
    }

    public static String timeoutMessage(long j, TimeUnit timeUnit) {
        StringBuilder builder = DateTimeUtilsKt.newStringBuilder("The source did not signal an event for ", " ", j);
        // The unit name is lower-cased, for example SECONDS gives "seconds".
        builder.append(timeUnit.toString().toLowerCase());
        builder.append(" and has been terminated.");
        return builder.toString();
    }

    public static RuntimeException wrapOrThrow(Throwable th) {
        // An Error is rethrown, a RuntimeException is returned unchanged, and any other throwable
        // is wrapped in a new RuntimeException.
        if (th instanceof Error) {
            throw ((Error) th);
        }
        if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        }
        return new RuntimeException(th);
    }
}
