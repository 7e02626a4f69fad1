/*
 * Holds one shared ValueHolder6 built by ofEscapedStrings from four key names.
 */
package unnamed;

public abstract class FontAttributeKeys {
   public static final ValueHolder6 FONT_KEYS = ValueHolder6.ofEscapedStrings("fFamily", "fName", "fStyle", "ascent");
}
