package unnamed;

import android.util.Log;

/**
 * Reports a problem found while reading navigation arguments. The caller goes on (it returns
 * null), so this only writes the message to the log.
 */
public final class Log2 {
    private static final String TAG = "NavArgs";

    private Log2() {
    }

    public static void reportUnsupported(String message) {
        Log.e(TAG, message);
    }
}
