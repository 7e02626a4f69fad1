/*
 * Encodes a key-value entry by writing its key under the KEY descriptor and its value under VALUE;
 * the shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements Disposable3 {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final gj4 KEY = gj4.b("key");
    public static final gj4 VALUE = gj4.b("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        KeyValueEntry entry = (KeyValueEntry) obj;
        sj8 context = (sj8) obj2;
        context.a(KEY, ((KeyValueEntryImpl) entry).key);
        context.a(VALUE, ((KeyValueEntryImpl) entry).value);
    }
}
