/*
 * Holds a lookup table that turns Charger.BodyColor ordinals into switch case numbers. Only BLACK
 * is mapped, to 1, and every other color stays 0.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public abstract class BodyColorMap {
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Charger$BodyColor;

    static {
        int[] map = new int[Charger.BodyColor.values().length];
        try {
            map[Charger.BodyColor.BLACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Charger$BodyColor = map;
    }
}
