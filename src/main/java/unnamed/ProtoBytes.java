/*
 * Shared protobuf helpers: a UTF-8 charset, a shared empty byte array, a null check and a long
 * hash. Loading the class also runs one tag read over the empty buffer.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoBytes {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Sets up a reader over the empty buffer once at class load.
        ProtoReader reader = new ProtoReader();
        reader.sizeLimit = Integer.MAX_VALUE;
        reader.buffer = EMPTY_BYTES;
        reader.offset = 0 + 0;
        reader.tagStart = 0;
        reader.recursionDepth = 0;
        VarHandle.storeStoreFence();
        try {
            // Any InvalidProtocolBufferException from this read surfaces as
            // IllegalArgumentException, which fails class initialization.
            reader.readTag(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns quietly for a non-null object; otherwise NullChecks.throwNullPointer receives str as
     * the message.
     */
    public static void checkNotNull(Object object, String str) {
        if (object != null) {
            return;
        }
        NullChecks.throwNullPointer(str);
    }

    /**
     * XORs the high 32 bits into the low 32, the same fold Long.hashCode uses. For example,
     * 0x100000001L gives 0 and 1L << 32 gives 1.
     */
    public static int hashLong(long j) {
        return (int) (j ^ j >>> 32);
    }
}
