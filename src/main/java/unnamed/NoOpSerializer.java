/*
 * Three separate shared instances of a ByteArrayFormatter subclass that adds nothing of its own.
 */
package unnamed;

public final class NoOpSerializer extends ByteArrayFormatter {
    public static final NoOpSerializer DEFAULT = new NoOpSerializer();
    public static final NoOpSerializer SECOND = new NoOpSerializer();
    public static final NoOpSerializer THIRD = new NoOpSerializer();
}
