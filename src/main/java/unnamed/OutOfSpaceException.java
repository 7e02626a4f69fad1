/*
 * IOException raised when a CodedOutputStream writing to a flat byte array runs out of room. One
 * constructor adds the position, limit and length to the message, one keeps only the fixed text,
 * and both chain the IndexOutOfBoundsException as the cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(long position, long limit, int length, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + TextHashUtils.builderWithLong("Pos: ", ", limit: ", position).append(limit).append(", len: ").append(length).toString(), indexOutOfBoundsException);
    }

    public OutOfSpaceException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public OutOfSpaceException(String str) {
        super(str);
    }
}
