/*
 * Shared set of five short escaped string keys, built once when the class loads.
 */
package unnamed;

public abstract class SerializationKeys {
    public static final ValueHolder6 KEYS = ValueHolder6.ofEscapedStrings("nm", "p", "s", "r", "hd");
}
