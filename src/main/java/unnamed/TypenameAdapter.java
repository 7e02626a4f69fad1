/*
 * Converts a wrapper of a typename plus device fields to and from JSON. Writing emits __typename
 * first and then the device fields. Reading first scans for __typename, then rewinds and reads the
 * device fields from the same object, so the key may appear anywhere in it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TypenameAdapter implements ResponseAdapter {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();

    public static final List<String> TYPENAME_KEYS = ListUtils.listOf("__typename");

    @Override
    public final void toJson(ResponseWriter writer, ScalarAdapters customScalarAdapters, Object value) {
        TypenameWrapper typenameWrapper = (TypenameWrapper) value;
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, typenameWrapper.typename);
        List responseNames = FieldAdapters.RESPONSE_NAMES;
        FieldAdapters.writeFields(writer, customScalarAdapters, typenameWrapper.deviceFields);
    }

    @Override
    public final Object fromJson(ResponseReader reader, ScalarAdapters customScalarAdapters) {
        String typename = null;
        // Each selected __typename value overwrites the last, so the last one wins; any return
        // other than 0 ends the scan.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets readFields read the same object that was just scanned for the typename.
        reader.rewind();
        DeviceFields deviceFields = FieldAdapters.readFields(reader, customScalarAdapters);
        // A missing typename is reported only after the fields are read; if the helper returns,
        // throw null still ends the method with a NullPointerException.
        if (typename == null) {
            ThrowableUtils.throwMissingField(reader, "__typename");
            throw null;
        }
        TypenameWrapper typenameWrapper = new TypenameWrapper();
        typenameWrapper.typename = typename;
        typenameWrapper.deviceFields = deviceFields;
        // The fence keeps the two field stores above from being reordered after any later store
        // that publishes the wrapper.
        VarHandle.storeStoreFence();
        return typenameWrapper;
    }
}
