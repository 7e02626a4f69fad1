/*
 * One shared Handler that posts work to the Android main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
