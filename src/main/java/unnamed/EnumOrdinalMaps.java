/*
 * Builds two lookup tables, indexed by enum ordinal, that turn AnchorPosition and Dentition16Zone
 * constants into small fixed case numbers. Both arrays are filled once in the static initializer
 * and then read by code that switches on the stored number instead of on the constant. Constants
 * not listed keep the value 0.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone;

public abstract class EnumOrdinalMaps
{
    public static final int[] $SwitchMap$unnamed$AnchorPosition;
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$application$livebrushing$Dentition16Zone;
    
    static {
        // Sized from values() at run time, so the array covers every constant the loaded enum has,
        // including any not listed below; those read 0.
        final int[] positions = new int[AnchorPosition.values().length];
        // Each store sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError for that entry only and the rest still fill in.
        try {
            positions[AnchorPosition.TopRight.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.BottomRight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.BottomLeft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: TopLeft maps to 4, so positions[TopLeft.ordinal()] yields 4 whatever
            // TopLeft's ordinal is.
            positions[AnchorPosition.TopLeft.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.TopCenter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.BottomCenter.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnchorPosition = positions;
        // Same scheme for the zones: the sixteen listed constants get 1 to 16 in the order
        // written, from BottomLeftOutside to TopRightSurface, independent of their ordinals.
        final int[] placements = new int[Dentition16Zone.values().length];
        try {
            placements[Dentition16Zone.BottomLeftOutside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.BottomLeftSurface.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.BottomLeftInside.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.BottomCenterInside.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.BottomCenterOutside.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.BottomRightInside.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.BottomRightOutside.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.BottomRightSurface.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopLeftOutside.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopLeftSurface.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopLeftInside.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopCenterInside.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopCenterOutside.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopRightInside.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopRightOutside.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            placements[Dentition16Zone.TopRightSurface.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$application$livebrushing$Dentition16Zone = placements;
    }
}
