/*
 * Static lookup table that turns a TypographyKeyTokens constant into a small integer label, so a
 * switch can branch on fixed labels instead of on ordinals of the loaded library. Labels 1 to 15
 * go to the base display, headline, title, body and label styles, and labels 16 to 30 to their
 * Emphasized versions in the same order.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Maps TypographyKeyTokens ordinals to case labels for switches over TypographyKeyTokens. Slot 0 means no case
 * matches, so the switch takes its default branch.
 */
public abstract class TextStyleSwitchMap {
    /**
     * Indexed by ordinal; each entry holds a label from 1 to 30, or 0 for a constant that got
     * none.
     */
    public static final int[] $SwitchMap$androidx$compose$material3$tokens$TypographyKeyTokens;
    static {
        // Sized from values() when the class loads, so every ordinal of the enum actually present
        // has a slot, including constants not listed below.
        int[] mapping = new int[TypographyKeyTokens.values().length];
        // Each store has its own try, so a constant missing from the loaded enum, which throws
        // NoSuchFieldError, skips only its own entry. Example: if DisplayLargeEmphasized were
        // absent, label 16 would be stored nowhere, while labels 17 to 30 would still be set.
        try {
            mapping[TypographyKeyTokens.DisplayLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.DisplayMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.DisplaySmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.HeadlineLarge.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.HeadlineMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.HeadlineSmall.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.TitleLarge.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.TitleMedium.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.TitleSmall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.BodyLarge.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.BodyMedium.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.BodySmall.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.LabelLarge.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.LabelMedium.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.LabelSmall.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // The Emphasized constants follow the base ones in the same order, offset by 15:
            // DisplayLargeEmphasized gets 1 + 15 = 16.
            mapping[TypographyKeyTokens.DisplayLargeEmphasized.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.DisplayMediumEmphasized.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.DisplaySmallEmphasized.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.HeadlineLargeEmphasized.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.HeadlineMediumEmphasized.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.HeadlineSmallEmphasized.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.TitleLargeEmphasized.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.TitleMediumEmphasized.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.TitleSmallEmphasized.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.BodyLargeEmphasized.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.BodyMediumEmphasized.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.BodySmallEmphasized.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.LabelLargeEmphasized.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.LabelMediumEmphasized.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypographyKeyTokens.LabelSmallEmphasized.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is filled, and class initialization makes the finished
        // table visible to any thread that uses it.
        $SwitchMap$androidx$compose$material3$tokens$TypographyKeyTokens = mapping;
    }
}
