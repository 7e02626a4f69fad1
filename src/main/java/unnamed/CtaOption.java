/*
 * Three call-to-action answers, yes, no and dismiss, each carrying a lowercase string returned by
 * getStringValue. getEntries returns a list of the constants built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CtaOption {
    CTA_YES("cta_yes"),
    CTA_NO("cta_no"),
    CTA_DISMISS("cta_dismiss");

    private final String stringValue;
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String getStringValue() {
        return this.stringValue;
    }

    CtaOption(String stringValue) {
        this.stringValue = stringValue;
    }
}
