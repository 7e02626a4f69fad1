/*
 * Passes a process-wide background-state change to the FirebaseApp instances. Under
 * FirebaseApp.LOCK it walks a snapshot of all registered apps and, for each app whose autoManaged
 * flag is set, visits that app's background listeners.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateCallback {
    public static final AtomicReference instance;

    @Override
    public void notifyBackgroundState(final boolean b) {
        synchronized (FirebaseApp.LOCK) {
            // The values are copied into a new list, so the loop runs over a fixed snapshot of the
            // registered apps.
            for (final FirebaseApp firebaseApp : new ArrayList<FirebaseApp>(FirebaseApp.INSTANCES.values())) {
                if (firebaseApp.autoManaged.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (final BackgroundStateListener listener : (CopyOnWriteArrayList<BackgroundStateListener>) firebaseApp.backgroundListeners) {
                        final FirebaseApp app = listener.app;
                        // A false argument means the process is no longer in the background: each
                        // listener's own app handler gets onForeground. A true argument triggers
                        // no per-listener call.
                        if (!b) {
                            ((ForegroundHandler)app.foregroundHandler.get()).onForeground();
                        }
                    }
                }
            }
        }
    }

    static {
        instance = new AtomicReference();
    }
}
