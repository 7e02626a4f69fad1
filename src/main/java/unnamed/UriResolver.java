/*
 * Exposes future-returning entry points. The three handle methods each launch a coroutine through
 * CoroutineLauncher.async on a new scope built from SharedDefaults.DEFAULT_CONFIG, then convert
 * the result with BorderFactory.toFuture. The four resolve methods throw NullPointerException
 * whenever they are called.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class UriResolver {
    public ResolverBackend source;

    public FutureResult resolveSource(SourceRequest request) {
        throw null;
    }

    public FutureResult resolveTarget(TargetRequest request) {
        throw null;
    }

    public FutureResult resolveFeed(FeedRequest request) {
        throw null;
    }

    public FutureResult resolveGroup(GroupRequest request) {
        throw null;
    }

    public FutureResult handleDefault() {
        // Each call creates its own scope, so separate calls do not share one; the suspend body
        // receives this resolver.
        return BorderFactory.toFuture(CoroutineLauncher.async(CloseUtils.createScope(SharedDefaults.DEFAULT_CONFIG), null, new SuspendBranchLambda(this, null, 4), 3));
    }

    public FutureResult handleUriEvent(Uri uri, InputEvent inputEvent) {
        // A null uri fails here with NullPointerException before any coroutine starts; inputEvent
        // is passed on without a check.
        uri.getClass();
        return BorderFactory.toFuture(CoroutineLauncher.async(CloseUtils.createScope(SharedDefaults.DEFAULT_CONFIG), null, new BleSyncContinuation(this, uri, inputEvent, null, 21), 3));
    }

    public FutureResult handleUri(Uri uri) {
        uri.getClass();
        return BorderFactory.toFuture(CoroutineLauncher.async(CloseUtils.createScope(SharedDefaults.DEFAULT_CONFIG), null, new SwitchingSuspendAction(this, uri, null, 8), 3));
    }
}
