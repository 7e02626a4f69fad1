/*
 * Turns an array of string chunks into bytes, choosing the format from the first char of the first
 * chunk. A leading char 0 is dropped and each remaining char becomes one byte; a leading 0xFFFF is
 * dropped and the rest, like unmarked input, is read as 7-bit values packed into 8-bit bytes.
 */
package unnamed;

public abstract class BitEncoding {

    public static byte[] decodeBytes(String[] data) {
        if (data.length > 0 && !data[0].isEmpty()) {
            char firstChar = data[0].charAt(0);
            if (firstChar == 0) {
                // Cloning keeps the caller's array unchanged while the marker char is stripped
                // from the first chunk.
                String[] copy = data.clone();
                copy[0] = copy[0].substring(1);
                int sum = 0;
                for (String part : copy) {
                    sum += part.length();
                }
                byte[] unpacked = new byte[sum];
                int targetIndex = 0;
                for (String part : copy) {
                    int partLength = part.length();
                    int charIndex = 0;
                    while (charIndex < partLength) {
                        // The cast keeps only the low 8 bits of each char.
                        unpacked[targetIndex] = (byte) part.charAt(charIndex);
                        charIndex++;
                        targetIndex++;
                    }
                }
                return unpacked;
            }
            if (firstChar == 65535) {
                data = data.clone();
                data[0] = data[0].substring(1);
            }
        }
        int length = data.length;
        int totalLength = 0;
        for (int i = 0; i < length; i++) {
            totalLength += data[i].length();
        }
        byte[] bytes = new byte[totalLength];
        int partCount = data.length;
        int index = 0;
        for (int partIndex = 0; partIndex < partCount; partIndex++) {
            String part = data[partIndex];
            int partLength = part.length();
            int charIndex = 0;
            while (charIndex < partLength) {
                bytes[index] = (byte) part.charAt(charIndex);
                charIndex++;
                index++;
            }
        }
        for (int i = 0; i < totalLength; i++) {
            // Shifts each value down by one modulo 128: 1 becomes 0, 65 becomes 64, and 0 wraps to
            // 127.
            bytes[i] = (byte) ((bytes[i] + 127) & 127);
        }
        // Every 8 source values carry 56 bits, which fill 7 output bytes; 10 values give 70 / 8 =
        // 8 bytes, and the leftover bits are dropped.
        int resultLength = (totalLength * 7) / 8;
        byte[] result = new byte[resultLength];
        int sourceIndex = 0;
        int bitOffset = 0;
        for (int resultIndex = 0; resultIndex < resultLength; resultIndex++) {
            int low = (bytes[sourceIndex] & 255) >>> bitOffset;
            int nextIndex = sourceIndex + 1;
            byte next = bytes[nextIndex];
            int nextOffset = bitOffset + 1;
            // Joins the unused high bits of the current value with the low bitOffset + 1 bits of
            // the next one; for example, at offset 0 the values 5 and 3 give 5 + ((3 & 1) << 7) =
            // 133, which is stored as -123.
            result[resultIndex] = (byte) (low + ((next & ((1 << nextOffset) - 1)) << (7 - bitOffset)));
            // At offset 6 all seven bits of the next value have been consumed, so the index skips
            // two values and the offset restarts at 0.
            if (bitOffset == 6) {
                sourceIndex += 2;
                bitOffset = 0;
            } else {
                sourceIndex = nextIndex;
                bitOffset = nextOffset;
            }
        }
        return result;
    }

    static {
        String systemProperty = null;
        try {
            systemProperty = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException unused) {
        }
        "true".equals(systemProperty);
    }
}
