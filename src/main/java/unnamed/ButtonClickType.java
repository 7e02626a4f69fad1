/*
 * Enum that pairs each button click kind with an integer value, PRIMARY 0 and SECONDARY 1, and
 * exposes its constants as a Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Index of a toothbrush button click.
 */
public enum ButtonClickType {

    PRIMARY(0),
    SECONDARY(1);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries Entries = EnumEntriesKt.enumEntries(values());

    private final int buttonClickValue;

    ButtonClickType(int buttonClickValue) {
        this.buttonClickValue = buttonClickValue;
    }

    public static EnumEntries getEntries() {
        return Entries;
    }

    public final int getButtonClickValue() {
        return this.buttonClickValue;
    }
}
