/*
 * An IllegalArgumentException subtype whose only constructor takes both a message and an
 * underlying cause.
 */
package codes.alchemy.oralb.blesdk.client;

public final class InvalidSessionDataException extends IllegalArgumentException {
    public InvalidSessionDataException(String label, Throwable cause) {
        super(label, cause);
    }
}
