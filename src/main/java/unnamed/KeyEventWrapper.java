/*
 * Value wrapper around an Android KeyEvent: two wrappers are equal when their events are equal,
 * and the hash is the event's own. hashCode needs a non-null nativeKeyEvent, while equals accepts
 * null on both sides.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public KeyEvent nativeKeyEvent;

    public final boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            return Intrinsics.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) obj).nativeKeyEvent);
        }
        return false;
    }

    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
