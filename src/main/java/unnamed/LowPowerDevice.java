/*
 * Singleton event for the device entering the low-power state, named "device-low-power". toMap
 * returns the shared EmptyMaps instance, so the event carries no attributes.
 */
package unnamed;

import java.util.Map;

public final class LowPowerDevice extends EventParams {

    public static final LowPowerDevice INSTANCE = new LowPowerDevice(
            LowPowerState.LOW_POWER,
            "device-low-power"
    );

    public static final EmptyMaps ATTRIBUTES = EmptyMaps.INSTANCE;

    @Override
    public final Map toMap() {
        return ATTRIBUTES;
    }

    public LowPowerDevice(EventCategory category, String name) {
        super(category, name);
    }
}
