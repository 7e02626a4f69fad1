/*
 * Writes strings raw to the payload while enable is false, and through the superclass's handling
 * when it is true.
 */
package unnamed;

public final class LoggingWriter extends ScanFilterMatcher {
    public boolean enable;

    public LoggingWriter(int i) {
        super(i);
    }

    @Override
    public final void writeString(String str) {
        if (!this.enable) {
            ((JsonDecoder) this.payload).writeRaw(str);
        } else {
            super.writeString(str);
        }
    }
}
