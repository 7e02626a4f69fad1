/*
 * Lists the sources an app install can come from, with UNKNOWN first. The entries are cached once
 * as EnumEntries and returned by getEntries().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InstallSource {
    UNKNOWN,
    DEVELOPER,
    PLAY_STORE,
    FIREBASE_APP_DISTRIBUTION,
    HUAWEI_APP_GALLERY,
    SAMSUNG_GALAXY_STORE,
    AMAZON_APP_STORE,
    ALIEXPRESS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
