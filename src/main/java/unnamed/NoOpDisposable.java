/*
 * DisposableHandle whose dispose method and private lifecycle methods do nothing. The mode passed
 * in is stored but not read here.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NoOpDisposable implements DisposableHandle {

    public final int mode;

    private final void onDestroy() {
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    @Override
    public final void dispose() {
    }


    public NoOpDisposable(int mode) {
        this.mode = mode;
    }



}
