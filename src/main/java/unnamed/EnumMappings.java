/*
 * Builds tables from enum ordinal to a small case number, used by switches on ItemStatus and
 * ItemSize. They are filled once when the class is initialized, and any ordinal left unset maps to
 * 0.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$unnamed$ItemStatus;
    public static final int[] $SwitchMap$unnamed$ItemSize;

    static {
        int[] statusMap = new int[ItemStatus.values().length];
        // Each store has its own handler. If a constant is missing from ItemStatus at run time,
        // the NoSuchFieldError is caught, its slot stays 0, and the remaining entries still load.
        try {
            statusMap[ItemStatus.HIGHLIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ItemStatus.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ItemStatus.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ItemStatus.INACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ItemStatus.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ItemStatus.NEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemStatus = statusMap;
        // Same scheme for ItemSize: LARGE gives 1, SMALL gives 2, and any other ordinal gives 0.
        int[] sizeMap = new int[ItemSize.values().length];
        try {
            sizeMap[ItemSize.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[ItemSize.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemSize = sizeMap;
    }
}
