/*
 * Renders a TypeArgument as its string form, prefixed with "(raw) " when raw is true. For example,
 * an argument that prints as X becomes "(raw) X".
 */
package unnamed;

public final class RawStringFormatter implements ValueTransform {
    public boolean raw;

    @Override
    public final Object invoke(Object value) {
        boolean raw = this.raw;
        TypeArgument argument = (TypeArgument) value;
        String prefix;
        if (raw) {
            prefix = "(raw) ";
        } else {
            prefix = "";
        }

        return new StringBuilder(prefix).append(argument).toString();
    }
}
