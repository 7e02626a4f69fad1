/*
 * Key listener that hands key events, before and after dispatch, to two optional transforms; each
 * event is wrapped in a new KeyEventWrapper and the transform's Boolean result is returned, or
 * false when no transform is set.
 */
package unnamed;

import android.view.KeyEvent;

import java.lang.invoke.VarHandle;

public final class KeyEventHandler2 extends AnimatedValueBase implements KeyEventListener {
    public ValueTransform preHandler;
    public ValueTransform postHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        ValueTransform function1 = this.preHandler;
        if (function1 != null) {
            KeyEventWrapper wrapper = new KeyEventWrapper();
            wrapper.keyEvent = keyEvent;
            // The fence orders the wrapper's field write before it is passed on; the result must
            // be a non-null Boolean or unboxing fails.
            VarHandle.storeStoreFence();
            return ((Boolean) function1.invoke(wrapper)).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        ValueTransform function1 = this.postHandler;
        if (function1 != null) {
            KeyEventWrapper wrapper = new KeyEventWrapper();
            wrapper.keyEvent = keyEvent;
            VarHandle.storeStoreFence();
            return ((Boolean) function1.invoke(wrapper)).booleanValue();
        }
        return false;
    }
}
