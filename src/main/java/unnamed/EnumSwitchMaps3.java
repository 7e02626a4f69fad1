package unnamed;

import com.airbnb.lottie.model.content.Mask.MaskMode;
import com.airbnb.lottie.model.layer.Layer.LayerType;

/**
 * Tables from enum ordinal to a fixed case number, counting up from 1 in the order listed.
 * Ordinals not listed stay 0.
 */
public abstract class EnumSwitchMaps3
{
    public static final int[] $SwitchMap$unnamed$MaskBlendMode = new int[MaskMode.values().length];
    public static final int[] $SwitchMap$unnamed$LayerKind;

    static {
        // Each entry has its own guard, so a constant missing at run time leaves only its slot at
        // 0 and does not fail class initialization.
        try {
            $SwitchMap$unnamed$MaskBlendMode[MaskMode.MASK_MODE_NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$MaskBlendMode[MaskMode.MASK_MODE_SUBTRACT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$MaskBlendMode[MaskMode.MASK_MODE_INTERSECT.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$MaskBlendMode[MaskMode.MASK_MODE_ADD.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Sized from LayerType.values() so that every ordinal has a slot.
        $SwitchMap$unnamed$LayerKind = new int[LayerType.values().length];
        try {
            $SwitchMap$unnamed$LayerKind[LayerType.SHAPE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$LayerKind[LayerType.PRE_COMP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$LayerKind[LayerType.SOLID.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$LayerKind[LayerType.IMAGE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$LayerKind[LayerType.NULL.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$LayerKind[LayerType.TEXT.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$LayerKind[LayerType.UNKNOWN.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
