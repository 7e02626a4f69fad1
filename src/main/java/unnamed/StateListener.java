/*
 * Listener with one callback per changed state: booleans for flags such as availability,
 * connection and locking, and typed values for status, config, result and the item set.
 */
package unnamed;

import java.util.Set;

public interface StateListener {
    void onAvailabilityChanged(boolean value);
    void onItemsChanged(Set set);

    void onConnectionChanged(boolean value);
    void onStatusChanged(StatusInfo value);

    void onConfigChanged(ConfigInfo value);
    void onEnabledChanged(boolean value);
    void onVisibilityChanged(boolean value);
    void onLoadingChanged(boolean value);
    void onActiveChanged(boolean value);
    void onResultChanged(ResultInfo value);
    void onLockedChanged(boolean value);
}
