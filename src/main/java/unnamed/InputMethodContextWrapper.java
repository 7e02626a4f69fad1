/*
 * Context wrapper that answers the input-method service with a fixed InputMethodManager, taken
 * from the base context when none is given, and keeps doing so in display contexts it creates.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodContextWrapper extends ContextWrapper {
    public final InputMethodManager inputMethodManager;

    public InputMethodContextWrapper(Context baseContext, InputMethodManager imm) {
        super(baseContext);
        this.inputMethodManager = imm != null ? imm : (InputMethodManager)
                baseContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public final Context createDisplayContext(Display display) {
        Context displayContext = super.createDisplayContext(display);
        // Rewrapping passes the same manager on, so a context for another display does not fetch
        // its own.
        return new InputMethodContextWrapper(displayContext, inputMethodManager);
    }

    @Override
    public final Object getSystemService(String name) {
        if (Context.INPUT_METHOD_SERVICE.equals(name)) {
            return inputMethodManager;
        } else {
            return super.getSystemService(name);
        }
    }
}
