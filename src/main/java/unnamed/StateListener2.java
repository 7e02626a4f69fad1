/*
 * Listener notified with a settings callback whenever state changes.
 */
package unnamed;

public interface StateListener2
    extends LifecycleListener2
{

    public abstract void onStateChanged(SettingsCallback settingscallback);
}
