package unnamed;

public enum InstallSource {
    UNKNOWN,
    DEVELOPER,
    PLAY_STORE,
    FIREBASE_APP_DISTRIBUTION,
    HUAWEI_APP_GALLERY,
    SAMSUNG_GALAXY_STORE,
    AMAZON_APP_STORE,
    ALIEXPRESS;

    /**
     * Built once from values(), in declaration order.
     */
    private static final z94 ENTRIES = CollectionUtils.G(values());

    public static z94 getEntries() {
        return ENTRIES;
    }
}
