package unnamed;

/**
 * Layout slots of a screen.
 */
public enum ScreenSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    private static final EnumEntryList Entries = CollectionUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return Entries;
    }
}
