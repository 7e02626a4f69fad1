/*
 * KeyListener wrapper that forwards every call to delegate. The one exception is onKeyDown, which
 * first offers the delete keys to GraphicsContext.handleDelete. When that call reports the key as
 * handled, the listener resets meta key state and consumes the event, and the delegate never sees
 * it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerDelegate implements KeyListener {
  public KeyListener delegate;

  @Override
  public final void clearMetaKeyState(View view, Editable editable, int i) {
    delegate.clearMetaKeyState(view, editable, i);
  }

  @Override
  public final int getInputType() {
    return delegate.getInputType();
  }

  @Override
  public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
    boolean handleDelete;
    // 67 is KeyEvent.KEYCODE_DEL (backspace) and 112 is KEYCODE_FORWARD_DEL, told apart by the
    // boolean passed to handleDelete; any other key code goes straight to the delegate.
    if (i == 67) {
      handleDelete = GraphicsContext.handleDelete(editable, keyEvent, false);
    } else {
      handleDelete = i != 112 ? false : GraphicsContext.handleDelete(editable, keyEvent, true);
    }
    if (handleDelete) {
      // Resets transient meta state, as a normal keypress would, because the delegate does not
      // process this key.
      MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
      return true;
    }
    return delegate.onKeyDown(view, editable, i, keyEvent);
  }

  @Override
  public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
    return delegate.onKeyOther(view, editable, keyEvent);
  }

  @Override
  public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
    return delegate.onKeyUp(view, editable, i, keyEvent);
  }
}
