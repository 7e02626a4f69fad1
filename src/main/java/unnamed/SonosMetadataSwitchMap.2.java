/*
 * Builds a table from each Model constant's ordinal to a case number: M10 to 1, M9 to 2, M6 to 3,
 * M5 to 4. Any other ordinal stays 0, and each NoSuchFieldError catch lets the table build even
 * when a constant is absent at run time.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

public abstract class SonosMetadataSwitchMap {
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model;

    static {
        int[] ordinals = new int[SonosMetadata.Model.values().length];
        try {
            ordinals[SonosMetadata.Model.M10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SonosMetadata.Model.M9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SonosMetadata.Model.M6.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SonosMetadata.Model.M5.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model = ordinals;
    }
}
