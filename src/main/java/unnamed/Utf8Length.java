/*
 * Picks a UTF-8 coder once, when the class loads, and computes how many bytes a string takes in
 * UTF-8. The native coder is used only when unsafe access is available, the platform is
 * little-endian and the device is not flagged; otherwise the safe coder is used.
 */
package unnamed;

public abstract class Utf8Length {
    public static final FocusTraversal encoder;

	static {
		Object nativeUtf8Coder;
		if (!PlatformFlags.unsafeAvailable || !PlatformFlags.littleEndian || DeviceCheck.isUnsupportedDevice()) {
			nativeUtf8Coder = new SafeUtf8Coder();
		} else {
			nativeUtf8Coder = new NativeUtf8Coder();
		}

		encoder = (FocusTraversal) nativeUtf8Coder;
	}

	public static int utf8Length(String input) {
		int length = input.length();
		int utf8Len = 0;

		// Skip the leading ASCII run, one byte per char.
		int index;
		// The loop has an empty body: it only advances index to the first char at or above 128.
		for (index = 0; index < length && input.charAt(index) < 128; ++index) {
		}

		// Starts from one byte per char; later steps add only the extra bytes each char needs.
		int totalLength = length;

		while (true) {
			if (index >= length) {
				break;
			}

			char c = input.charAt(index);
			if (c < 2048) {
				// Adds one extra byte for chars in the two-byte range.
				totalLength += 127 - c >>> 31;
				++index;
			} else {
				int end = input.length();

				while (index < end) {
					c = input.charAt(index);
					if (c < 2048) {
						utf8Len += 127 - c >>> 31;
						++index;
					} else {
						// A char at 2048 or above adds two extra bytes, three in total. A valid
						// surrogate pair consumes both chars and adds 2 on top of their two base
						// bytes, giving 4.
						utf8Len += 2;
						if ('\ud800' <= c && c <= '\udfff') {
							// A code point below 65536 at a surrogate position means the surrogate
							// has no partner, so the string cannot be encoded.
							if (Character.codePointAt(input, index) < 65536) {
								throw new UnpairedSurrogateException(index, end);
							}

							++index;
						}

						++index;
					}
				}

				totalLength += utf8Len;
				break;
			}
		}

		// A total below the char count means the int overflowed. The message reports the true
		// value by adding 2^32 back.
		if (totalLength >= length) {
			return totalLength;
		} else {
			throw new IllegalArgumentException("UTF-8 length does not fit in int: " + ((long) totalLength + 4294967296L));
		}
	}
}
