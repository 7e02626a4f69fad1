package unnamed;

public abstract class EnumOrdinalMaps
{
    public static final int[] $SwitchMap$unnamed$AnchorPosition;
    public static final int[] $SwitchMap$unnamed$AnchorPlacement;
    
    static {
        final int[] positions = new int[AnchorPosition.values().length];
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
            positions[AnchorPosition.TopLeft.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.TopCenter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.BottomCenter.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnchorPosition = positions;
        final int[] placements = new int[AnchorPlacement.values().length];
        try {
            placements[AnchorPlacement.BottomLeftOutside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.BottomLeftSurface.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.BottomLeftInside.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.BottomCenterInside.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.BottomCenterOutside.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.BottomRightInside.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.BottomRightOutside.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.BottomRightSurface.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopLeftOutside.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopLeftSurface.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopLeftInside.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopCenterInside.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopCenterOutside.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopRightInside.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopRightOutside.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AnchorPlacement.TopRightSurface.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnchorPlacement = placements;
    }
}
