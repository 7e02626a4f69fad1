/*
 * Logs each distinct message at warning level under the tag LOTTIE once, remembering written
 * messages in the static set i77.a.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class WarningLog {
    public static final i77 LOG_STATE = new i77();

    public static void ensureLoaded() {
        // Touching LOG_STATE forces WarningLog's static initialization.
        LOG_STATE.getClass();
    }

    public static void warnOnce(String message) {
        i77 logger = LOG_STATE;
        logger.getClass();
        HashSet loggedMessages = i77.a;
        if (loggedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, null);
        // A message is remembered only after it is logged; matching is by string content, so a
        // repeated message with a different throwable is also suppressed.
        loggedMessages.add(message);
    }

    public static void warnOnceWithThrowable(String message, Throwable error) {
        i77 logger = LOG_STATE;
        logger.getClass();
        HashSet loggedMessages = i77.a;
        if (loggedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, error);
        loggedMessages.add(message);
    }
}
