/*
 * NamedEvent subtype with one shared instance, LOW_POWER, named "low_power" and built at class
 * load.
 */
package unnamed;

public final class LowPowerState extends NamedEvent {
    public static final LowPowerState LOW_POWER;
    static {
        LowPowerState _lowPowerState = new LowPowerState("low_power");

        LOW_POWER = _lowPowerState;
    }

    public LowPowerState(String name) {
        super(name);
    }
}
