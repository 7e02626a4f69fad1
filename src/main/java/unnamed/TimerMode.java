package unnamed;

public enum TimerMode {
    SIXTEEN,
    SIX,
    TIMER;

    private static final z94 entries = gfd.G(values());

    public static z94 getEntries() {
        return entries;
    }
}
