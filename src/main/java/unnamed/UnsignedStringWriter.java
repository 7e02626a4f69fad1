/*
 * Overrides the numeric writers to emit unsigned decimal text, so an int -1 becomes 4294967295 and
 * a short -1 becomes 65535. When inline is set the text goes through writeString; otherwise it
 * goes straight to the payload, which must be a TextWriter.
 */
package unnamed;

public final class UnsignedStringWriter extends ScanFilterMatcher {

    public boolean inline;

    public UnsignedStringWriter(int i) {
        super(i);
    }

    @Override
    public final void writeByte(byte b) {
        String unsignedString = UnsignedUtils.toUnsignedString(b);
        if (this.inline) {
            writeString(unsignedString);
            return;
        }
        unsignedString.getClass();
        ((TextWriter) this.payload).emit(unsignedString);
    }

    @Override
    public final void writeInt(int i) {
        String unsignedString = Integer.toUnsignedString(i);
        if (this.inline) {
            writeString(unsignedString);
            return;
        }
        unsignedString.getClass();
        ((TextWriter) this.payload).emit(unsignedString);
    }

    @Override
    public final void writeLong(long j) {
        String unsignedString = Long.toUnsignedString(j);
        if (this.inline) {
            writeString(unsignedString);
            return;
        }
        unsignedString.getClass();
        ((TextWriter) this.payload).emit(unsignedString);
    }

    @Override
    public final void writeShort(short s) {
        // Masking with 0xFFFF widens the short to its unsigned value in 0 to 65535 before it is
        // formatted.
        String value = String.valueOf(s & 0xFFFF);
        if (this.inline) {
            writeString(value);
            return;
        }
        value.getClass();
        ((TextWriter) this.payload).emit(value);
    }
}
