/*
 * Fans one editing-buffer event out to each listener in children, in array order; children must be
 * set before the first event, because a null array fails in the loop.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

public final class CompositeVisitor implements StateEventListener {
    public StateEventListener[] children;

    @Override
    public final void onEvent(EditingBuffer editingBuffer) {
        for (StateEventListener stateEventListener : this.children) {
            stateEventListener.onEvent(editingBuffer);
        }
    }
}
