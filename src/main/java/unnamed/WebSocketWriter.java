/*
 * Writes masked WebSocket frames into the sink's buffer and flushes after each one.
 * writeControlFrame sends a short frame of at most 125 bytes. writeMessageFrame stages the payload
 * in messageBuffer and may deflate it through a lazily created compressor. It then writes the
 * header, a fresh random 4-byte mask key and the masked body. maskKey, maskBuffer and
 * messageBuffer are reused on every call, so one writer must not be used from two threads at once.
 */
package unnamed;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.Random;
import java.util.zip.Deflater;

public final class WebSocketWriter implements Closeable {
    public final boolean compressionEnabled;
    public final Buffer2 messageBuffer = new Buffer2();
    public final BufferHolder sink;
    /**
     * Frames are assembled in the sink's own buffer, and sink.flush then pushes them out.
     */
    public final Buffer2 sinkBuffer;
    public final Random random;
    public boolean closed;
    public final byte[] maskKey = new byte[4];
    public final BufferCursor maskBuffer = new BufferCursor();
    public final boolean noContextTakeover;
    /**
     * Created on the first payload large enough to compress, then kept for later messages.
     */
    public MessageDeflater compressor;
    /**
     * Payloads shorter than this many bytes are sent uncompressed, even when compression is
     * enabled.
     */
    public final long minCompressSize;

    public WebSocketWriter(BufferHolder sink, Random random, boolean compressionEnabled, boolean noContextTakeover, long minCompressSize) {
        this.sink = sink;
        this.random = random;
        this.compressionEnabled = compressionEnabled;
        this.noContextTakeover = noContextTakeover;
        this.minCompressSize = minCompressSize;
        this.sinkBuffer = sink.buffer;
    }

    public void writeControlFrame(int opcode, ByteString payload) {
        if (!closed) {
            int length = payload.size();
            // The values 126 and 127 in the length byte announce extended lengths, which control
            // frames may not use, hence the 125 cap.
            if (length <= 125) {
                // 128 sets the top bit of the first byte, marking the frame as final.
                sinkBuffer.writeByte(opcode | 128);
                // The top bit of the length byte marks the payload as masked; for example, a
                // 5-byte payload gives 133.
                sinkBuffer.writeByte(length | 128);
                random.nextBytes(maskKey);
                sinkBuffer.write(maskKey, 0, maskKey.length);
                if (length > 0) {
                    // Remembers where the payload starts, so that only the payload is masked and
                    // not the header or key.
                    long cursor = sinkBuffer.size;
                    sinkBuffer.writeByteString(payload);
                    sinkBuffer.openCursor(maskBuffer);
                    maskBuffer.seek(cursor);
                    Tasks.toggleMask(maskBuffer, maskKey);
                    maskBuffer.close();
                }
                sink.flush();
            } else {
                Logger2.fail("Payload size must be less than or equal to 125");
            }
        } else {
            Log2.fail("closed");
        }
    }

    @Override
    public void close() {
        if (compressor != null) {
            ResourceUtils.closeQuietly(compressor);
        }
        ResourceUtils.closeQuietly(sink);
    }

    public void writeMessageFrame(int opcode, ByteString payload) {
        payload.getClass();
        if (!closed) {
            int formatOpcode = opcode;
            messageBuffer.writeByteString(payload);
            boolean shouldCompress = compressionEnabled && payload.size() >= minCompressSize;
            if (shouldCompress) {
                MessageDeflater messageDeflater = compressor;
                if (messageDeflater == null) {
                    messageDeflater = new MessageDeflater();
                    messageDeflater.noContextTakeover = noContextTakeover;
                    Buffer2 deflatedBytes = new Buffer2();
                    messageDeflater.deflatedBytes = deflatedBytes;
                    // Level -1 is the default compression level, and nowrap true produces raw
                    // deflate data without a zlib header or checksum.
                    Deflater deflater = new Deflater(-1, true);
                    messageDeflater.deflater = deflater;
                    BufferHolder deflatedSink = BindingAdapters.buffer(deflatedBytes);
                    CompressingSink compressingSink = new CompressingSink(0);
                    compressingSink.upstream = deflatedSink;
                    compressingSink.delegate = deflater;
                    VarHandle.storeStoreFence();
                    messageDeflater.deflaterSink = compressingSink;
                    VarHandle.storeStoreFence();
                    compressor = messageDeflater;
                }
                CompressingSink deflaterSink = messageDeflater.deflaterSink;
                Buffer2 deflated = messageDeflater.deflatedBytes;
                // The deflate output must start empty; otherwise the method fails and writes no
                // frame.
                if (deflated.size == 0L) {
                    // Without context takeover the deflater is reset, so each message compresses
                    // without the previous message's dictionary.
                    if (messageDeflater.noContextTakeover) {
                        messageDeflater.deflater.reset();
                    }
                    deflaterSink.write(messageBuffer, messageBuffer.size);
                    deflaterSink.flush();
                    ByteString emptyBlock = ColorConstants.color;
                    // A trailing empty deflate block is cut off; otherwise a zero byte is appended
                    if (deflated.rangeEquals(deflated.size - emptyBlock.data.length, emptyBlock, emptyBlock.size())) {
                        long newSize = deflated.size - 4L;
                        BufferCursor cursor = deflated.openCursor(CountryCodes.defaultCursor);
                        try {
                            cursor.resize(newSize);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseUtils.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                    } else {
                        deflated.writeByte(0);
                    }
                    // The compressed bytes are appended to messageBuffer, which becomes the frame
                    // body.
                    messageBuffer.writeBuffer(deflated, deflated.size);
                    // 64 sets the bit just below the final flag in the first byte, marking the
                    // message as compressed.
                    formatOpcode |= 64;
                } else {
                    Logger2.fail("Failed requirement.");
                    return;
                }
            }
            long value = messageBuffer.size;
            sinkBuffer.writeByte(formatOpcode | 128);
            // Lengths up to 125 fit in the length byte. For example, 300 bytes give 254 (126 plus
            // the mask bit) followed by a two-byte length, and 70000 bytes give 255 (127 plus the
            // mask bit) followed by an eight-byte length.
            if (value <= 125) {
                sinkBuffer.writeByte((int) value | 128);
            } else if (value <= 65535) {
                sinkBuffer.writeByte(254);
                sinkBuffer.writeShort((int) value);
            } else {
                sinkBuffer.writeByte(255);
                // The eight length bytes are written big-endian straight into a writable segment,
                // then the segment limit and the buffer size are both advanced by 8 to match.
                Segment segment = sinkBuffer.writableSegment(8);
                byte[] data = segment.data;
                int pos = segment.limit;
                data[pos] = (byte) (value >>> 56 & 255);
                data[pos + 1] = (byte) (value >>> 48 & 255);
                data[pos + 2] = (byte) (value >>> 40 & 255);
                data[pos + 3] = (byte) (value >>> 32 & 255);
                data[pos + 4] = (byte) (value >>> 24 & 255);
                data[pos + 5] = (byte) (value >>> 16 & 255);
                data[pos + 6] = (byte) (value >>> 8 & 255);
                data[pos + 7] = (byte) (value & 255);
                segment.limit = (pos + 8);
                sinkBuffer.size += 8;
            }
            // A new random mask key is drawn for every frame and written right after the length.
            random.nextBytes(maskKey);
            sinkBuffer.write(maskKey, 0, maskKey.length);
            if (value > 0) {
                messageBuffer.openCursor(maskBuffer);
                // Masks the whole body in place, from its first byte, before it is written to the
                // sink buffer.
                maskBuffer.seek(0);
                Tasks.toggleMask(maskBuffer, maskKey);
                maskBuffer.close();
            }
            sinkBuffer.writeBuffer(messageBuffer, value);
            sink.flush();
        } else {
            Log2.fail("closed");
        }
    }
}
