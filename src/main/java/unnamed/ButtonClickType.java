package unnamed;

/**
 * Index of a toothbrush button click.
 */
public enum ButtonClickType {

    PRIMARY(0),
    SECONDARY(1);

    private static final EnumEntryList Entries = CollectionUtils.enumEntries(values());

    private final int buttonClickValue;

    ButtonClickType(int i) {
        this.buttonClickValue = i;
    }

    public static EnumEntryList getEntries() {
        return Entries;
    }

    public final int getButtonClickValue() {
        return this.buttonClickValue;
    }
}
