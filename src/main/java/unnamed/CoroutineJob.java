package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable job that can be started, awaited, cancelled and observed for completion.
 */
public interface CoroutineJob extends MapEntry {
    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cause);

    Object awaitCompletion(kotlin.coroutines.Continuation continuation);

    ChildHandle attachChild(Deferred child);

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    Disposable onCompletion(ValueTransform handler);

    boolean start();

    CancellationException getCancellationException();
}
