/*
 * A base observer that keeps its upstream Disposable5 in an atomic reference. replace stores it
 * through setOnce, passing this class, and dispose goes through DisposableRefs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable implements DownstreamObserver, Disposable5 {
    public final AtomicReference<Disposable5> disposable = new AtomicReference<>();

    @Override
    public final void replace(Disposable5 value) {
        BindingAdapterUtil.setOnce(this.disposable, value, this.getClass());
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this.disposable);
    }
}
