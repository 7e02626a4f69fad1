/*
 * One NativeSharedCounter shared by all instances, plus a count kept per instance.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder {
    public static final NativeSharedCounter sharedCounter = new NativeSharedCounter();
    public long localCount;
}
