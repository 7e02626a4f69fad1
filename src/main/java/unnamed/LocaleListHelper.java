/*
 * Turns a comma-separated string of language tags into a LocaleList.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleListHelper {

    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
