/*
 * Callback interface for slot-based notifications. Implementers supply current and the event
 * methods. The defaults work on current: reset calls onReset when current is a ResettableNode,
 * dispatch passes current and an argument to a function, and release does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SlotCallbacks {
    default void reset() {
        // Any other object, including null, is left untouched.
        Object current = current();
        ResettableNode node;
        if (current instanceof ResettableNode) {
            node = (ResettableNode) current;
        } else {
            node = null;
        }
        if (node != null) {
            node.onReset();
        }
    }

    default void dispatch(Function2 fn, Object arg) {
        fn.invoke(current(), arg);
    }

    default void release() {}

    void onEvent(int type, Object data);

    void onValue(Object value);

    void onRange(int start, int size, int count);

    void onPair(int kType, int vType);

    void onClear();

    void onSlotChanged(int slot, Object value);

    Object current();
}
