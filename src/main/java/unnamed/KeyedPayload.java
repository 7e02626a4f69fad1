/*
 * Immutable pair of a key and an int, with two shared static key names.
 */
package unnamed;

/**
 * Pairs a string with an int value.
 */
public final class KeyedPayload implements Bundleable2 {
    public static final String keyZero;
    public static final String keyOne;
    public final String rawKey;
    public final int rawValue;

    static {
        String constant = StringConstants.value;
        // Base-36 rendering gives "0" and "1" for these keys.
        keyZero = Integer.toString(0, 36);
        keyOne = Integer.toString(1, 36);
    }

    public KeyedPayload(String key, int value) {
        this.rawKey = key;
        this.rawValue = value;
    }

}
