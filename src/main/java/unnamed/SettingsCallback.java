/*
 * Callback with an enabled flag; its event and frame hooks do nothing unless overridden.
 */
package unnamed;

public interface SettingsCallback {
    default void onEvent(DispatchLambda2 dispatchLambda) {
    }

    default void onFrame(DispatchLambda dispatchLambda) {
    }

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
