/*
 * A checked exception that carries only a message.
 */
package unnamed;

public final class SpanDataException extends Exception {
    public SpanDataException(String message) {
        super(message);
    }
}
