/*
 * Notified when an action mode starts or finishes, and may create one for a callback.
 */
package unnamed;

public interface ActionModeCallbackListener {
    void onSupportActionModeFinished(ActionModeBase actionMode);

    void onSupportActionModeStarted(ActionModeBase actionMode);

    ActionModeBase onWindowStartingSupportActionMode(ActionModeCallback callback);
}
