package unnamed;

/** Base64 alphabets encoded as UTF-8 bytes. */
public abstract class Base642 {

    /** Bytes of the standard base64 alphabet. */
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        // Index i holds the character for the 6-bit value i. For example, 0 maps to 'A', 26 to
        // 'a', and 63 to '/'.
        STANDARD_ALPHABET = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
