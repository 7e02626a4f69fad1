/*
 * Reports its own stored content type, while taking the duration from the wrapped delegate and
 * writing straight through to it.
 */
package unnamed;

public final class ForwardingRequestBody extends DataSourceBase {
    public DataSourceBase delegate;
    public ContentMediaType contentType;

    @Override public final ContentMediaType getSource() { return contentType; }

    @Override public final long getDurationMs() { return delegate.getDurationMs(); }

    @Override public final void write(OutputSink sink) { delegate.write(sink); }
}
