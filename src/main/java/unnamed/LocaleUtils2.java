/*
 * Moves locale lists between Configuration objects, the process default and LocaleListWrapper
 * values. The wrapper-based helpers rebuild each list from its language tag string.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleUtils2 {

    /**
     * Copies the locales of newConfig into deltaConfig when they differ from those of baseConfig.
     */
    public static void copyLocaleIfChanged(Configuration baseConfig, Configuration newConfig, Configuration deltaConfig) {
        LocaleList baseLocales = baseConfig.getLocales();
        LocaleList newLocales = newConfig.getLocales();
        // Only a differing list is written, together with the legacy single locale field;
        // otherwise deltaConfig keeps its own locales.
        if (!baseLocales.equals(newLocales)) {
            deltaConfig.setLocales(newLocales);
            deltaConfig.locale = newConfig.locale;
        }
    }

    /**
     * Returns the {@link LocaleListWrapper} for the locales of the given configuration.
     */
    public static LocaleListWrapper getLocaleList(Configuration resConfig) {
        // toLanguageTags joins the tags with commas. For example, "en-US,fr" splits into two tags
        // and gives a two-locale list, while an empty tag string yields EMPTY.
        String languageTags = resConfig.getLocales().toLanguageTags();

        if (languageTags != null && !languageTags.isEmpty()) {
            // A limit of -1 keeps trailing empty entries, so the array length is always the comma
            // count plus one.
            String[] split = languageTags.split(",", -1);
            int length = split.length;
            Locale[] locales = new Locale[length];

            for (int j = 0; j < length; j++) {
                int i = LocaleDefaults.DEFAULT_VALUE;
                locales[j] = Locale.forLanguageTag(split[j]);
            }

            return LocaleListWrapper.of(new LocaleList(locales));
        }

        return LocaleListWrapper.EMPTY;
    }

    public static void setDefaultLocales(LocaleListWrapper value) {
        // The list is rebuilt from its tag string instead of passing the wrapped list through.
        LocaleList.setDefault(LocaleList.forLanguageTags(value.impl.localeList.toLanguageTags()));
    }

    public static void setConfigurationLocales(Configuration configuration, LocaleListWrapper value) {
        configuration.setLocales(LocaleList.forLanguageTags(value.impl.localeList.toLanguageTags()));
    }
}
