package unnamed;

public enum HandleType {
    IO("io"),
    BASE("base");
    
    /**
     * Built once at class initialization. getEntries always returns this same instance.
     */
    private static final EnumEntries ENTRIES = gfd.G(values());
    private final String handleType;

    HandleType(String handleType) {
        this.handleType = handleType;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getHandleType() {
        return this.handleType;
    }
}
