/*
 * Abstract broadcast receiver base with a static SparseArray of callbacks and a counter starting
 * at 1, both shared by every subclass.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class CallbackReceiver extends BroadcastReceiver {
    public static final SparseArray callbacks = new SparseArray();
    public static int nextId = 1;
}
