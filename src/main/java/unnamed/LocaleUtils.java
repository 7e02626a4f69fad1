/*
 * Reads the JVM default locale's country code, lower-cased with the root locale, and compares it
 * with Country short codes; region holds a per-instance state that only isMaryland reads.
 */
package unnamed;

import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleUtils {
    public UsState region;

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }
    
    public final boolean isMaryland() {
        return region == UsState.MARYLAND;
    }


    /**
     * True only for the United States, Canada or Mexico short codes.
     */
    public static boolean isNorthAmerica() {
        final var countryCode = getCountryCode();
        final var northAmericaCountries = CollectionsKt.listOf(
                new Country[] {
                        Country.UNITED_STATES,
                        Country.CANADA,
                        Country.MEXICO
                });
        // Comparison is exact, so a short code with upper-case letters never matches the
        // lower-cased code.
        for (Country country : northAmericaCountries) {
            if (Intrinsics.areEqual(country.getShortCode(), countryCode)) {
                return true;
            }
        }
        return false;
    }

    public static String getCountryCode() {
        final var defaultLocale = getDefaultLocale();
        final var countryCode = defaultLocale.getCountry();
        // Locale.ROOT makes lower-casing independent of the default locale's rules; e.g. "US"
        // becomes "us".
        return countryCode.toLowerCase(Locale.ROOT);
    }

    public static boolean isCountry(Country country) {
        return Intrinsics.areEqual(country.getShortCode(), getCountryCode());
    }
}
