/*
 * Receives Android key events through two callbacks that each return a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener
extends LifecycleListener2 {
    public boolean onPreKeyEvent(KeyEvent event);

    public boolean onKeyEvent(KeyEvent event);
}
