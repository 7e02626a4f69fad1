/*
 * Lookup table for switch statements over the metadata Model enum, indexed by ordinal. M9 maps to
 * 1, M10 to 2 and every other constant to 0. A NoSuchFieldError for a missing constant is
 * swallowed, leaving its slot at 0.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

public abstract class SonosMetadataSwitchMap {
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model;

    static {
        int[] values = new int[SonosMetadata.Model.values().length];
        try {
            values[SonosMetadata.Model.M9.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[SonosMetadata.Model.M10.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model = values;
    }
}
