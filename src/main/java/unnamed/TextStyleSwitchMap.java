package unnamed;

/**
 * Maps TextStyle ordinals to case labels for switches over TextStyle. Slot 0 means no case
 * matches, so the switch takes its default branch.
 */
public abstract class TextStyleSwitchMap {
    public static final int[] $SwitchMap$unnamed$TextStyle;
    static {
        // Sized from the enum at run time, so a constant with no entry below keeps 0.
        int[] mapping = new int[TextStyle.values().length];
        // Each entry is guarded separately, so a constant missing at run time skips only its own
        // entry and does not fail class initialization.
        try {
            mapping[TextStyle.DisplayLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.DisplayMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.DisplaySmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.HeadlineLarge.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.HeadlineMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.HeadlineSmall.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.TitleLarge.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.TitleMedium.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.TitleSmall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.BodyLarge.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.BodyMedium.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.BodySmall.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.LabelLarge.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.LabelMedium.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.LabelSmall.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels 16 to 30 repeat the order of 1 to 15 for the emphasized styles, each offset
            // by 15. A new constant needs the next unused label.
            mapping[TextStyle.DisplayLargeEmphasized.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.DisplayMediumEmphasized.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.DisplaySmallEmphasized.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.HeadlineLargeEmphasized.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.HeadlineMediumEmphasized.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.HeadlineSmallEmphasized.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.TitleLargeEmphasized.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.TitleMediumEmphasized.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.TitleSmallEmphasized.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.BodyLargeEmphasized.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.BodyMediumEmphasized.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.BodySmallEmphasized.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.LabelLargeEmphasized.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.LabelMediumEmphasized.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.LabelSmallEmphasized.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TextStyle = mapping;
    }
}
