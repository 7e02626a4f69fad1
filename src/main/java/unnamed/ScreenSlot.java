/*
 * Enum of five screen layout slots, from the top bar to the bottom bar, with a cached EnumEntries
 * list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Layout slots of a screen.
 */
public enum ScreenSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    private static final EnumEntries Entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return Entries;
    }
}
