/*
 * Two click types carrying the int values 0 and 1, read through getButtonClickValue.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonClickType2 {
    PRIMARY(0),
    SECONDARY(1);

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int buttonClickValue;

    ButtonClickType2(int buttonClickValue) {
        this.buttonClickValue = buttonClickValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getButtonClickValue() {
        return buttonClickValue;
    }
}
