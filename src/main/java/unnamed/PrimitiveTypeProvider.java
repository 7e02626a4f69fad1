/*
 * Reads input that holds a single primitive. The root and the element for the tag "primitive" are
 * both the one element field, which must be set before reading. Any other tag logs an error and
 * yields null, and nextIndex always answers 0.
 */
package unnamed;

public final class PrimitiveTypeProvider extends JsonTreeReader {

    public ByCustomSerializer element;

    public PrimitiveTypeProvider(z96 json, String str) {
        super(json, str);
    }

    @Override
    public final ByCustomSerializer elementFor(String tag) {
        // Tags are compared by identity against the shared literal.
        if (tag == "primitive") {
            return this.element;
        }
        Logger2.error("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final ByCustomSerializer rootElement() {
        return this.element;
    }

    @Override
    public final int nextIndex(gna descriptor) {
        return 0;
    }
}
