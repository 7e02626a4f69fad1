package unnamed;

import android.util.Log;

/**
 * Reports an argument that breaks its declared contract. The caller goes on (it returns null), so
 * this only writes the message to the log.
 */
public final class Logger2 {
    private static final String TAG = "NavArgs";

    private Logger2() {
    }

    public static void reportIllegalArgument(String message) {
        Log.e(TAG, message);
    }
}
