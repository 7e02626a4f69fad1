/*
 * JSON adapter for a Data object holding deleteSessionId, which is written and read under the
 * single key "deleteSession" through the shared string adapter.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class DeleteSessionSerializer implements JsonAdapter {
    public static final List FIELD_NAMES = ListUtils.listOf("deleteSession");
    public static final DeleteSessionSerializer INSTANCE = new DeleteSessionSerializer();

    @Override
    public void write(JsonWriter jsonWriter, AdapterContext customScalarAdapters, Object value) {
        Data data = (Data) value;
        jsonWriter.name("deleteSession");
        JsonAdapters.stringAdapter.write(jsonWriter, customScalarAdapters, data.deleteSessionId);
    }

    @Override
    public Object read(JsonReader jsonReader, AdapterContext customScalarAdapters) {
        String str = null;
        // The loop repeats while selectName reports index 0, so a repeated key keeps the last
        // value and an absent key leaves the id null.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            str = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
        }
        Data data = new Data();
        data.deleteSessionId = str;
        // The store-store fence keeps the field write ordered before the returned reference is
        // published.
        VarHandle.storeStoreFence();
        return data;
    }
}
