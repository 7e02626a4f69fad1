/*
 * Single-method callback that is handed an EditingBuffer through onEvent.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

public interface StateEventListener {
    void onEvent(EditingBuffer editingBuffer);
}
