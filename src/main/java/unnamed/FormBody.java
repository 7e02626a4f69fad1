/*
 * Request body that writes name=value pairs joined by '&' under the form content type. write and
 * getDurationMs share writeOrMeasure: write puts the bytes into the sink's buffer, while
 * getDurationMs writes them into a scratch buffer only to return how many bytes there are.
 */
package unnamed;

import java.util.List;

public final class FormBody extends DataSourceBase {
    public static final MediaType FORM_CONTENT_TYPE;
    public List names;
    public List values;

    @Override
    public final long getDurationMs() {
        return writeOrMeasure(null, true);
    }

    @Override
    public final MediaType getSource() {
        return FORM_CONTENT_TYPE;
    }

    @Override
    public final void write(BufferSink sink) {
        writeOrMeasure(sink, false);
    }

    static {
        KClassType companion = MediaType.DEFAULT;
        FORM_CONTENT_TYPE = AppUtils4.parseMediaType("application/x-www-form-urlencoded");
    }

    public final long writeOrMeasure(BufferSink sink, boolean countBytes) {
        // names and values are read at the same index, so values needs at least as many entries as
        // names.
        List names = this.names;

        Buffer buffer;
        // When counting, sink may be null since a private Buffer is used; when writing, sink must
        // be non-null.
        if (countBytes) {
            buffer = new Buffer();
        } else {
            buffer = sink.buffer();
        }

        int size = names.size();

        for (int i = 0; i < size; ++i) {
            if (i > 0) {
                // Bytes 38 and 61 are '&' and '='; names {a, b} with values {1, 2} give a=1&b=2,
                // which measures 7 bytes.
                buffer.writeByte(38);
            }

            buffer.writeUtf8((String) names.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.values.get(i));
        }

        // Only measuring returns a count; its scratch buffer is cleared after its size is read.
        if (countBytes) {
            long byteCount = buffer.size;
            buffer.clear();
            return byteCount;
        } else {
            return 0L;
        }
    }
}
