/*
 * Converts a DeviceResponse to and from JSON as a "__typename" string followed by the device
 * fields, which FieldAdapters writes and reads. Reading needs the type name and fails through
 * throwMissingField when it is absent.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TypedObjectAdapter implements JsonAdapter {
    public static final TypedObjectAdapter INSTANCE = new TypedObjectAdapter();

    public static final List ROOT_FIELD_NAMES = AppUtils3.listOf("__typename");

    // Object-to-JSON serialization

    public void write(JsonWriter2 jsonWriter, AdapterContext adapterContext, Object object) {
        DeviceResponse value = (DeviceResponse) object;
        jsonWriter.name("__typename");
        JsonAdapters.STRING.write(
                jsonWriter, adapterContext, value.typeName
        );

        List fieldAdapters = FieldAdapters.INSTANCE;

        FieldAdapters.writeFields(
                jsonWriter, adapterContext, value.deviceFields
        );
    }

    // JSON-to-object deserialization

    public Object read(JsonReader jsonReader, AdapterContext adapterContext) {
        String typeName = null;
        // selectName gives 0 only for "__typename", the sole entry in ROOT_FIELD_NAMES. The loop
        // stops at the first other name and keeps the last type name it saw.
        while (jsonReader.selectName(ROOT_FIELD_NAMES) == 0) {
            typeName = (String) JsonAdapters.STRING.read(
                    jsonReader, adapterContext
            );
        }
        jsonReader.skipName();

        DeviceFields deviceFields = FieldAdapters.readFields(jsonReader, adapterContext);
        // The check runs after the device fields are read, so a missing type name is reported only
        // once the whole object has been consumed.
        if (typeName == null) {
            UiUtils2.throwMissingField(jsonReader, "__typename");
            throw null;
        }

        DeviceResponse deviceResponse = new DeviceResponse();
        deviceResponse.typeName = typeName;
        deviceResponse.deviceFields = deviceFields;

        // ensures thread-safe object publishing
        VarHandle.storeStoreFence();

        return deviceResponse;
    }

}
