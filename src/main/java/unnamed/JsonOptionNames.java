/*
 * Constant name sets built from escaped strings: one set with a single name and one with two
 * names.
 */
package unnamed;

public abstract class JsonOptionNames {
    public static final ValueHolder6 efNames = ValueHolder6.ofEscapedStrings("ef");
    public static final ValueHolder6 tyAndVNames = ValueHolder6.ofEscapedStrings("ty", "v");
}
