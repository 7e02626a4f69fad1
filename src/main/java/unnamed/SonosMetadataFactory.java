/*
 * Builds SonosMetadata for a given model, colour and value, fixing English language, gum guard on,
 * and brush modes holding only the V006 clean mode.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

public abstract class SonosMetadataFactory {
    public static SonosMetadata createMetadata(SonosMetadata.Model model, SonosMetadata.Color color, int value) {
        return new SonosMetadata(model, color, SonosMetadata.Language.ENGLISH_EN,
                new BrushModes(CharacteristicDescriptor.V006, AppUtils3.singletonList(CleaningMode.V006_CLEAN)), value,
                SonosMetadata.GumGuardSetting.ON, null, 64, null);
    }
}
