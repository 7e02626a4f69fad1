/*
 * Builds a lookup table from ProtocolVersion.Protocol ordinals to small fixed numbers, so
 * branching on that enum can use stable integers even if the enum's order changes. The constants
 * UNKNOWN through V009 get 1 to 10 in turn, and any ordinal not listed stays 0.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion;

public abstract class EnumOrdinalMap {
    // Maps VersionTag ordinals to switch case indices
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$ProtocolVersion$Protocol;

    static {
        // The table is sized to the enum's constant count at run time, so every ordinal is a valid
        // index.
        int[] map = new int[ProtocolVersion.Protocol.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError for that line only and leaves its slot at 0 while the rest are still
        // filled; for example, if V005 were absent, V006 would still map to 7.
        try {
            map[ProtocolVersion.Protocol.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V001.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V002.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V003.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V004.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V005.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V006.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V007.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V008.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProtocolVersion.Protocol.V009.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every entry has been attempted.
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$ProtocolVersion$Protocol = map;
    }
}
