/*
 * Shape JSON key names, held in the order selectName uses for its indices.
 */
package unnamed;

public abstract class ShapeKeys {
    public static final ValueHolder6 NAMES = ValueHolder6.ofEscapedStrings("s", "e", "o", "nm", "m", "hd");
}
