/*
 * Maps each Layout.Alignment ordinal to a case number: ALIGN_NORMAL 1, ALIGN_CENTER 2,
 * ALIGN_OPPOSITE 3, and any other constant 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        // Each store has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            mapping[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
