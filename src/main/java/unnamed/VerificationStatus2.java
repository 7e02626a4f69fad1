package unnamed;

public enum VerificationStatus2 {
    NONE,
    VERIFIED,
    NEEDS_VERIFICATION;

    private static final z94 ENTRIES = CollectionUtils.enumEntries(values());

    /**
     * Returns the same cached instance on every call.
     */
    public static z94 getEntries() {
        return ENTRIES;
    }
}
