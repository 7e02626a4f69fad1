/*
 * Abstract base for pressure readings that fixes one UUID at class load and requires each subclass
 * to report an advanced pressure state, a high pressure flag and a reduced motor speed flag.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import java.util.UUID;

import unnamed.AdvancedPressureState;
import unnamed.UuidFactory;

public abstract class PressureData2 extends BaseCharacteristic {
    public static final UUID pressureDataUuid;

    static {
        BaseCharacteristic.Companion.getClass();
        pressureDataUuid = UuidFactory.createUuid("FF0B");
    }

    public abstract AdvancedPressureState getAdvancedPressureState();

    public abstract boolean isHighPressure();

    public abstract boolean isMotorSpeedReduced();
}
