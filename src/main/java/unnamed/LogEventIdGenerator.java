/*
 * Builds a per-instance id string from the current time, a process-wide counter, the process id
 * and a per-process session digest. The constructor packs four bytes of whole seconds, two of the
 * millisecond remainder, two of the counter and two of the pid into ten bytes. It encodes them and
 * appends the first 12 characters of the shared session id, then uppercases the result.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class LogEventIdGenerator {
    /**
     * Computed once when the class loads, so every id from this process ends with the same 12
     * characters.
     */
    public static final String sessionId = ComposableLambdaFactory.digest(UUID.randomUUID().toString() + System.currentTimeMillis());
    public static final AtomicLong counter = new AtomicLong(0L);

    public final String uniqueId;

    public LogEventIdGenerator() {
        long time = new Date().getTime();
        // Example: time 1,700,000,000,123 gives 1,700,000,000 whole seconds (bytes 65 53 F1 00)
        // and remainder 123 (bytes 00 7B).
        long milliseconds = time / 1000L;
        long fractionOfMilliseconds = time % 1000L;
        ByteBuffer timeBuffer = ByteBuffer.allocate(4);
        timeBuffer.putInt((int) milliseconds);
        timeBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) timeBuffer).position(0);
        byte[] timeBytes = timeBuffer.array();
        byte firstTimeByte = timeBytes[0];
        byte secondTimeByte = timeBytes[1];
        byte thirdTimeByte = timeBytes[2];
        byte fourthTimeByte = timeBytes[3];
        byte[] fractionBytes = toShortBytes(fractionOfMilliseconds);
        byte firstFractionByte = fractionBytes[0];
        byte secondFractionByte = fractionBytes[1];
        // Each instance takes the next counter value, starting at 1; only its low 16 bits are
        // kept, so 65,537 encodes as 00 01.
        byte[] counterBytes = toShortBytes(counter.incrementAndGet());
        byte firstCounterByte = counterBytes[0];
        byte secondCounterByte = counterBytes[1];
        int processId = android.os.Process.myPid();
        byte[] pidBytes = toShortBytes(Integer.valueOf(processId).shortValue());
        byte firstPidByte = pidBytes[0];
        byte secondPidByte = pidBytes[1];

        String idHex = ComposableLambdaFactory.encode(new byte[]{
                firstTimeByte, secondTimeByte, thirdTimeByte, fourthTimeByte,
                firstFractionByte, secondFractionByte,
                firstCounterByte, secondCounterByte,
                firstPidByte, secondPidByte
        });
        // The three substrings together are idHex's first 20 characters; idHex needs at least 20
        // and sessionId at least 12, or substring throws.
        uniqueId = String.format(Locale.US, "%s%s%s%s",
                idHex.substring(0, 12),
                idHex.substring(12, 16),
                idHex.subSequence(16, 20),
                sessionId.substring(0, 12)
        ).toUpperCase(Locale.US);
    }

    public static byte[] toShortBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) (int) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public String toString() {
        return uniqueId;
    }
}
