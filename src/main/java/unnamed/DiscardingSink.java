/*
 * Acts as a Sink that drains writes by skipping byteCount bytes of the source; flush, close and
 * timeout do nothing.
 */
package unnamed;

/**
 * 丢弃所有写入的数据
 */
public final class DiscardingSink
        implements Sink {
    public DiscardingSink() {

    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        source.skip(byteCount);
    }

    public void flush() {
    }

    public Timeout timeout() {
        return Timeout.NONE;
    }

    public void close() {
    }
}
