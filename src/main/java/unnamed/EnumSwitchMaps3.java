/*
 * Lookup tables that turn Lottie enum ordinals into dense case numbers for switch statements. Each
 * listed MaskMode and LayerType constant gets a fixed number from 1 upward, and any ordinal not
 * listed keeps the default 0. Both arrays are filled once in the static initializer, before any
 * switch can read them.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask.MaskMode;
import com.airbnb.lottie.model.layer.Layer.LayerType;

public abstract class EnumSwitchMaps3
{
    /**
     * Indexed by MaskMode ordinal; sizing it from values() gives a slot to every constant present
     * at run time.
     */
    public static final int[] $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode = new int[MaskMode.values().length];
    /**
     * Final but assigned in the static block after all MaskMode entries. For example, if SOLID had
     * ordinal 1, slot 1 would hold 3 and a switch on it would take case 3.
     */
    public static final int[] $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType;

    static {
        // Each store sits in its own try. A constant missing from the enum at run time then throws
        // NoSuchFieldError only for that entry, which leaves its slot at 0 while the remaining
        // entries still load.
        try {
            $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[MaskMode.MASK_MODE_NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[MaskMode.MASK_MODE_SUBTRACT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[MaskMode.MASK_MODE_INTERSECT.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[MaskMode.MASK_MODE_ADD.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Sized from LayerType.values() so that every ordinal has a slot.
        $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType = new int[LayerType.values().length];
        try {
            $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[LayerType.SHAPE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[LayerType.PRE_COMP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[LayerType.SOLID.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[LayerType.IMAGE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[LayerType.NULL.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[LayerType.TEXT.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[LayerType.UNKNOWN.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
