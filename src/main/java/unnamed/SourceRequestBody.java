/*
 * A request body whose content is a byte string, written to the sink in one call. getSource
 * reports the content type, and getDurationMs reports the byte count.
 */
package unnamed;

public final class SourceRequestBody extends DataSourceBase {
    public MediaType contentType;
    public ByteString source;

    @Override
    public final long getDurationMs() {
        return this.source.size();
    }

    @Override
    public final MediaType getSource() {
        return this.contentType;
    }

    @Override
    public final void write(BufferSink sink) {
        sink.writeByteString(this.source);
    }
}
