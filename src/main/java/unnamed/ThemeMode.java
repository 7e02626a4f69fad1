package unnamed;

public enum ThemeMode {
    LIGHT,
    DARK;

    /**
     * Built once from values(), in declaration order: LIGHT, then DARK.
     */
    private static final z94 entries = gfd.G(values());

    public static z94 getEntries() {
        return entries;
    }
}
