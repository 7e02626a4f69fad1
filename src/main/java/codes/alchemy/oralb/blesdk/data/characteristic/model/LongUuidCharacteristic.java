/*
 * Abstract base that fixes one UUID, built from "FF0D", for its subclasses. Its own Companion
 * hides BaseCharacteristic.Companion by name inside this class, which is why the static block
 * names BaseCharacteristic explicitly.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import java.util.UUID;

import unnamed.LongUuidCompanion;
import unnamed.UuidFactory;

public abstract class LongUuidCharacteristic extends BaseCharacteristic {
    public static final LongUuidCompanion Companion = new LongUuidCompanion();
    public static final UUID LONG_UUID;

    static {
        BaseCharacteristic.Companion.getClass();
        LONG_UUID = UuidFactory.createUuid("FF0D");
    }
}
