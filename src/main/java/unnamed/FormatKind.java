/*
 * Lists three format kinds: spell-out, locale and URL.
 */
package unnamed;

public enum FormatKind {
    SPELLOUT,
    LOCALE,
    URL
}
