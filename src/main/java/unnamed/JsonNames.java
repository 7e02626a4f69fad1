/*
 * Shared field key set, built once from five short names.
 */
package unnamed;

public abstract class JsonNames {
    public static final FieldDescriptorBuilder KEYS = FieldDescriptorBuilder.ofEscapedStrings("nm", "p", "s", "hd", "d");
}
