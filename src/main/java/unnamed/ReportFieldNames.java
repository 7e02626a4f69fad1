/*
 * Holds five short field-name strings wrapped by ValueHolder6.ofEscapedStrings.
 */
package unnamed;

public abstract class ReportFieldNames {
    public static final ValueHolder6 FIELD_NAMES = ValueHolder6.ofEscapedStrings("nm", "c", "o", "tr", "hd");
}
