/*
 * Maps each SonosMetadata.Model constant to a case number by ordinal, built once when the class
 * loads: UNDEFINED is 1, M9 to M4 are 2 to 7, and M10 is 8. If a constant is missing at runtime,
 * the caught NoSuchFieldError skips it and its slot stays 0, which no case uses.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

public abstract class SonosMetadataSwitchTable {
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model;

    static {
        int[] mapping = new int[SonosMetadata.Model.values().length];
        try {
            mapping[SonosMetadata.Model.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonosMetadata.Model.M9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonosMetadata.Model.M8.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonosMetadata.Model.M7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonosMetadata.Model.M6.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonosMetadata.Model.M5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonosMetadata.Model.M4.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonosMetadata.Model.M10.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Stored only after every entry has been attempted; the numbering matches the Model table
        // in BrushSwitchMaps2.
        $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model = mapping;
    }
}
