/*
 * Callback that maps an Android KeyEvent to a TextAction2 result.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler3 {
   TextAction2 onKeyEvent(KeyEvent event);
}
