/*
 * On any error, disposes the parentJob handle of each CollectAllHandler in handles, in array
 * order; the error itself is not used.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements ErrorHandler {
    public CollectAllHandler[] handles;

    @Override
    public final void onError(Throwable error) {
        disposeAll();
    }

    public final void disposeAll() {
        CollectAllHandler[] arr = handles;
        int i = 0;
        int n = arr.length;
        while (i < n) {
            CollectAllHandler entry = arr[i];
            er3 handle = entry.parentJob;
            // A null handle throws, so entries after it in the array stay undisposed.
            if (handle == null) {
                CoroutineLauncher.checkNotNull("handle");
                throw null;
            }
            handle.dispose();
            ++i;
        }

    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + handles + ']';
    }
}
