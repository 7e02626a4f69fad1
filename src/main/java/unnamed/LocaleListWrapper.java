/*
 * Wraps an Android LocaleList in a LocaleEntries holder. Equality delegates to the holders, while
 * hashCode and toString use the inner LocaleList. EMPTY wraps a list built from an empty Locale
 * array.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY;
    public LocaleEntries localeList;

    static {
        Locale[] localeArr = new Locale[0];
        EMPTY = of(new LocaleList(localeArr));
    }

    /**
     * Each call creates a new wrapper and holder. The LocaleList is stored as given.
     */
    public static LocaleListWrapper of(LocaleList localeList) {
        LocaleEntries localeEntries = new LocaleEntries();
        localeEntries.localeList = localeList;
        LocaleListWrapper wrapper = new LocaleListWrapper();
        wrapper.localeList = localeEntries;
        return wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListWrapper) {
            // Any non-wrapper argument, including null, gives false.
            return this.localeList.equals(((LocaleListWrapper) obj).localeList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.localeList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.localeList.toString();
    }
}
