/*
 * Contract for handing a window callback and a window title to a toolbar.
 */
package unnamed;

import android.view.Window;

public interface ToolbarDecor {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
