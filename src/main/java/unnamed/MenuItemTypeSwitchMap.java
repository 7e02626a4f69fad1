package unnamed;

public abstract class MenuItemTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MenuItemType;

    static {
        int[] a = new int[MenuItemType.values().length];
        try {
            a[MenuItemType.SWITCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            a[MenuItemType.ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            a[MenuItemType.OPTIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            a[MenuItemType.SUBMENU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MenuItemType = a;
    }
}
