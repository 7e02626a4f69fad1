package unnamed;

/**
 * Callback that receives the EditingBuffer an event concerns.
 */
public interface StateEventListener {
    void onEvent(EditingBuffer editingBuffer);
}
