/*
 * Converts a holder of a typename plus device fields to and from JSON. The typename is a named
 * string member. The device fields are handed to FieldAdapters on the same reader or writer, so
 * they share the enclosing object. Reading fails when no typename was found.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TypenameJsonAdapter implements JsonAdapter {
    public static final TypenameJsonAdapter INSTANCE = new TypenameJsonAdapter();
    public static final List RESPONSE_NAMES = AppUtils3.listOf("__typename");
    @Override
    public final void toJson(final JsonWriter2 writer, final AdapterContext customScalarAdapters, final Object value) {
        final TypenameHolder typenameHolder = (TypenameHolder)value;
        writer.getClass();
        customScalarAdapters.getClass();
        typenameHolder.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, typenameHolder.typename);
        final List responseNames = FieldAdapters.RESPONSE_NAMES;
        FieldAdapters.toJson(writer, customScalarAdapters, typenameHolder.deviceFields);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final AdapterContext customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String fromJson = null;
        // The loop reads __typename while it is the next key. A repeated key keeps the last value
        // read.
        while (reader.selectName(TypenameJsonAdapter.RESPONSE_NAMES) == 0) {
            fromJson = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.skipName();
        final DeviceFields fields = FieldAdapters.fromJson(reader, customScalarAdapters);
        // This check runs after the device fields are read, so a missing typename is reported only
        // once those fields have been consumed.
        if (fromJson == null) {
            UiUtils2.throwMissingField(reader, "__typename");
            // If throwMissingField returns, throw null raises a NullPointerException, so this path
            // never falls through.
            throw null;
        }
        final TypenameHolder typenameHolder = new TypenameHolder();
        typenameHolder.typename = fromJson;
        typenameHolder.deviceFields = fields;
        VarHandle.storeStoreFence();
        return typenameHolder;
    }
}
