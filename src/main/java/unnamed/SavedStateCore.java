/*
 * Attaches a saved-state registry to its owner's lifecycle once, during the owner's initialization
 * stage.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

public final class SavedStateCore {
    public SavedStateOwner owner;
    public AttachCallback onAttach;
    public RegistryLock lock;
    public LinkedHashMap providers;
    public boolean isAttached;
    public Bundle restoredState;
    public boolean isRestored;
    public boolean allowRestore;

    public final void performAttach() {
        LifecycleProvider v = this.owner;
        // An attach after the lifecycle has left INITIALIZED is reported rather than performed.
        if (v.getLifecycle().getCurrentState() == LifecycleState.INITIALIZED) {
            // A second attach is reported and changes nothing.
            if (this.isAttached) {
                CoroutineErrors.reportError("SavedStateRegistry was already attached.");
            } else {
                // onAttach runs before the lifecycle observer is added, and isAttached is set
                // last.
                this.onAttach.invoke();
                LifecycleHandle lifecycle = v.getLifecycle();
                ViewDisposeObserver observer = new ViewDisposeObserver(3);
                observer.target = this;
                // Makes the observer's target write visible before the observer is handed to the
                // lifecycle.
                VarHandle.storeStoreFence();
                lifecycle.addObserver(observer);
                this.isAttached = true;
            }
        } else {
            CoroutineErrors.reportError("Restarter must be created only during owner's initialization stage");
        }
    }
}
