/*
 * A supplier that never returns a value. Whatever index was given at construction, get throws a
 * JsonIOException carrying the message field.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonErrorThrower implements ThrowingSupplier {
    public final int index;
    public String message;

    public JsonErrorThrower(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                throw new JsonIOException(this.message);
            default:
                throw new JsonIOException(this.message);
        }
    }
}
