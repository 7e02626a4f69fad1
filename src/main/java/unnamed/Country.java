/*
 * An enum of countries, each carrying a two-letter lowercase code readable through getShortCode.
 * The static initializer fills the cached entries list from values(), so getEntries returns the
 * constants in declaration order, and creates the memberless companion.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Country {
    AUSTRIA("at"),
    BELGIUM("be"),
    BULGARIA("bg"),
    CANADA("ca"),
    CHINA("cn"),
    CROATIA("hr"),
    CYPRUS("cy"),
    CZECH_REPUBLIC("cz"),
    DENMARK("dk"),
    ESTONIA("ee"),
    FINLAND("fi"),
    FRANCE("fr"),
    GERMANY("de"),
    GREECE("gr"),
    HUNGARY("hu"),
    ICELAND("is"),
    IRELAND("ie"),
    ITALY("it"),
    LATVIA("lv"),
    LIECHTENSTEIN("li"),
    LITHUANIA("lt"),
    LUXEMBOURG("lu"),
    MALTA("mt"),
    MEXICO("mx"),
    NETHERLANDS("nl"),
    NORWAY("no"),
    POLAND("pl"),
    PORTUGAL("pt"),
    ROMANIA("ro"),
    SLOVAKIA("sk"),
    SLOVENIA("si"),
    SPAIN("es"),
    SWEDEN("se"),
    SWITZERLAND("ch"),
    TURKEY("tr"),
    UNITED_KINGDOM("gb"),
    UNITED_STATES("us");
    
    public static final CountryCompanion Companion;

    private static final EnumEntries entries;
    /**
     * Two lowercase letters per constant, exactly as given in its declaration; UNITED_KINGDOM
     * holds gb, not uk.
     */
    private final String shortCode;

    static {
        // Built once at class load and shared, whereas values() returns a new array on each call.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new CountryCompanion();
    }

    Country(String code) {
        this.shortCode = code;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getShortCode() {
        return shortCode;
    }

    /** The companion object; it declares no members. */
    public static final class CountryCompanion {
    }
}
