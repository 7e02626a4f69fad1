/*
 * Encodes a value that must be a String by passing it to the writer's value method.
 */
package unnamed;

import java.io.IOException;

public final class StringAdapter implements JsonEncoder {
    @Override // unnamed.JsonEncoder
    public final void write(Object value, Object writer) throws IOException {
        String string = (String) value;
        ((ValueWriter) writer).value(string);
    }
}
