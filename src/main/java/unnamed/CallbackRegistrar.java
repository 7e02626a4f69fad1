/*
 * Lets a listener be registered for callbacks run on a given executor, and later removed.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface CallbackRegistrar {
    void register(Context context, Executor executor, Listener listener);

    void unregister(Listener listener);
}
