/*
 * Parses messages that carry a varint length prefix. parseFrom reads the prefix and gives the
 * stream and size to a ByteStreamReader, which parseFromStream wraps in a b12 reader with a
 * 4096-byte buffer. The field decoding itself is left to the abstract parseFromBuffer. If the
 * stream ends before the prefix, the result is null. A parsed message whose a() returns false
 * raises InvalidProtocolBufferException with that message attached.
 */
package unnamed;

import androidx.startup.StartupException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

abstract public class MessageParser {

    static {
        ResultRegistry registry = ResultRegistry.INSTANCE;
    }

    // Reads a varint length prefix, then parses a message limited to that many bytes.
    public final h3 parseFrom(ByteArrayInputStream inputStream, ResultRegistry extensionRegistry) {
        try {
            h3 message;
            parse: {
                int size;
                try {
                    // -1 here means the stream ended cleanly before any message, which gives null
                    // rather than an error.
                    size = inputStream.read();
                    if (size == -1) {
                        message = null;
                        break parse;
                    }
                    // A set high bit means more varint bytes follow, and the low 7 bits start the
                    // size. Example: bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 300.
                    if ((size & 0x80) != 0) {
                        size &= 0x7f;
                        int shift = 7;
                        varint: while (true) {
                            // After four more bytes the shift reaches 35, so up to five further
                            // bytes are read only to find the end. A tenth byte that still has its
                            // high bit set is rejected as malformed.
                            if (shift >= 32) {
                                for (; shift < 64; shift += 7) {
                                    int next = inputStream.read();
                                    if (next == -1) {
                                        // The stream ended partway through the varint.
                                        throw InvalidProtocolBufferException.a();
                                    }
                                    if ((next & 0x80) == 0) {
                                        break varint;
                                    }
                                }
                                throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                            }
                            int next = inputStream.read();
                            if (next == -1) {
                                throw InvalidProtocolBufferException.a();
                            }
                            size |= (next & 0x7f) << shift;
                            if ((next & 0x80) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e) {
                    // I/O errors while reading the prefix come back as protocol errors with the
                    // same message.
                    throw new InvalidProtocolBufferException(e.getMessage());
                }
                message = parseFromStream(new ByteStreamReader(inputStream, size), extensionRegistry);
            }
            // The message whose a() is false is attached to the exception, so callers can still
            // reach what was parsed.
            if (message != null && !message.a()) {
                Throwable e = new StartupException();
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                exception.a = message;
                throw exception;
            }
            return message;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final h3 parseFromStream(InputStream inputStream, ResultRegistry extensionRegistry) {
        try {
            b12 codedInputStream = new b12();
            // The b12 reader starts with an empty 4096-byte buffer over the given stream. The
            // fence publishes these fields before parsing.
            codedInputStream.h = Integer.MAX_VALUE;
            codedInputStream.a = new byte[4096];
            codedInputStream.b = 0;
            codedInputStream.d = 0;
            codedInputStream.g = 0;
            codedInputStream.e = inputStream;
            VarHandle.storeStoreFence();
            h3 message = (h3) parseFromBuffer(codedInputStream, extensionRegistry);
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // a(0) is called after parsing. If it throws InvalidProtocolBufferException, the
                // parsed message is attached before the exception goes on.
                codedInputStream.a(0);
                return message;
            } catch (InvalidProtocolBufferException e) {
                e.a = message;
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public abstract Object parseFromBuffer(b12 codedInputStream, ResultRegistry extensionRegistry);

    /**
     * Throws any throwable unchanged through the erased type parameter, so callers need no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
