/*
 * suspendPointerInput appends to the modifier chain a SuspendPointerInputElement keyed by the
 * given object and carrying the handler. noOpEntry is a shared PointerEventHolder over an empty
 * list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class SuspendPointerInput {
    public static final PointerEventHolder noOpEntry;

    public static final Modifier2 suspendPointerInput(Modifier2 modifier2, Object object, PointerInputEventHandler pointerInputEventHandler) {
        return modifier2.then(new SuspendPointerInputElement(object, null, pointerInputEventHandler, 6));
    }

    static {
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        noOpEntry = new PointerEventHolder(emptyList2, null);
    }
}
