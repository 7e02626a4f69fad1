/*
 * Signals an unpaired surrogate; the message is built from the index, the end index and fixed text
 * pieces.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int endIndex, int index) {
        super(MessageBuilder.build(
                index,
                endIndex,
                (byte) 32,
                "Unpaired surrogate at index ",
                " of "));
    }
}
