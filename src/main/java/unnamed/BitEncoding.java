package unnamed;

public abstract class BitEncoding {

    /**
     * Turns string-packed data into bytes. A leading char 0 selects one byte per char; 65535, or
     * no marker, selects 7-bit unpacking. Empty input yields an empty array.
     */
    public static byte[] decodeBytes(String[] data) {
        if (data.length > 0 && !data[0].isEmpty()) {
            char firstChar = data[0].charAt(0);
            // The marker char is dropped, and each remaining char's low 8 bits become one byte.
            if (firstChar == 0) {
                String[] copy = (String[]) data.clone();
                copy[0] = copy[0].substring(1);
                int sum = 0;
                for (String str2 : copy) {
                    sum += str2.length();
                }
                byte[] bytes2 = new byte[sum];
                int i5 = 0;
                for (String str3 : copy) {
                    int length5 = str3.length();
                    int i7 = 0;
                    while (i7 < length5) {
                        bytes2[i5] = (byte) str3.charAt(i7);
                        i7++;
                        i5++;
                    }
                }
                return bytes2;
            }
            // This marker is only stripped; the rest takes the 7-bit path.
            if (firstChar == 65535) {
                data = (String[]) data.clone();
                data[0] = data[0].substring(1);
            }
        }
        int length = data.length;
        int sum2 = 0;
        for (int i = 0; i < length; i++) {
            sum2 += data[i].length();
        }
        byte[] bytes = new byte[sum2];
        int length6 = data.length;
        int index = 0;
        for (int i9 = 0; i9 < length6; i9++) {
            String str4 = data[i9];
            int length7 = str4.length();
            int i10 = 0;
            while (i10 < length7) {
                bytes[index] = (byte) str4.charAt(i10);
                i10++;
                index++;
            }
        }
        for (int i11 = 0; i11 < sum2; i11++) {
            // Subtracts 1 modulo 128; for example, 1 becomes 0 and 0 becomes 127.
            bytes[i11] = (byte) ((bytes[i11] + 127) & 127);
        }
        // Every 8 input chars of 7 bits give 7 bytes; for example, 16 chars give 14 bytes.
        // Leftover bits are dropped.
        int i12 = (sum2 * 7) / 8;
        byte[] result = new byte[i12];
        int sourceIndex = 0;
        int bitOffset = 0;
        for (int i13 = 0; i13 < i12; i13++) {
            int low = (bytes[sourceIndex] & 255) >>> bitOffset;
            int i14 = sourceIndex + 1;
            byte next = bytes[i14];
            int nextOffset = bitOffset + 1;
            // Joins the upper 7 - bitOffset bits of the current byte with the low bitOffset + 1
            // bits of the next, placed above them.
            result[i13] = (byte) (low + ((next & ((1 << nextOffset) - 1)) << (7 - bitOffset)));
            // At offset 6 the next byte is fully consumed, so the source skips two and the offset
            // resets.
            if (bitOffset == 6) {
                sourceIndex += 2;
                bitOffset = 0;
            } else {
                sourceIndex = i14;
                bitOffset = nextOffset;
            }
        }
        return result;
    }

    static {
        String systemProperty = null;
        // A SecurityException from reading the property is ignored.
        try {
            systemProperty = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException unused) {
        }
        "true".equals(systemProperty);
    }
}
