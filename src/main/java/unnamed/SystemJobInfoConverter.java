/*
 * Holds a prefixed log tag, a component name and a work spec reference.
 */
package unnamed;

import android.content.ComponentName;

public final class SystemJobInfoConverter {

    public static final String TAG = WorkLogger.tagWithPrefix("SystemJobInfoConverter");
    public ComponentName componentName;
    public KeySpec workSpec;
}
