/*
 * Wraps a delegate adapter so that nulls are handled here: null values are written as JSON null, a
 * null token reads back as null, and everything else goes to the delegate.
 */
package unnamed;

public final class NullSafeTypeAdapter implements ValueAdapter {

    /**
     * Must be set before read or write is called with a non-null value.
     */
    public ValueAdapter delegate;

    @Override
    public final void write(JsonOutput out, AdapterContext context, Object value) {
        out.getClass();
        context.getClass();
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, context, value);
        }
    }

    @Override
    public final Object read(JsonInput in, AdapterContext context) {
        in.getClass();
        context.getClass();
        if (in.peek() == ReaderToken.NULL) {
            // Skipping consumes the null token, which leaves the reader positioned after it.
            in.skipValue();
            return null;
        }
        return delegate.read(in, context);
    }
}
