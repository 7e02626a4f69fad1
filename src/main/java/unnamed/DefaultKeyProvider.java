/*
 * Returns the same static key instance, created once, from every getKey() call.
 */
package unnamed;

public final class DefaultKeyProvider implements jd4 {
    public static final cv4 defaultKey = new cv4(1, (byte) 0);

    @Override
    public final EncryptionKey getKey() {
        return defaultKey;
    }
}
