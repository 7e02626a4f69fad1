/*
 * Converts the data of a create-user mutation to and from JSON. The single field "createUser" is
 * passed through a nullable object adapter built on CreateUserDataAdapter in both directions.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class CreateUserAdapter implements GraphQlAdapter {
    public static final CreateUserAdapter INSTANCE = new CreateUserAdapter();
    /**
     * Field names the reader matches; index 0 is the only one, "createUser".
     */
    public static final List RESPONSE_NAMES = AppUtils3.listOf("createUser");

    @Override
    public final void toJson(JsonWriter2 writer, ScalarAdapters adapters, Object value) {
        CreateUserMutationData data = (CreateUserMutationData) value;
        writer.name("createUser");
        JsonAdapters.nullable(JsonAdapters.obj(CreateUserDataAdapter.INSTANCE, true)).toJson(writer, adapters, data.createUser);
    }

    @Override
    public final Object fromJson(JsonReader2 reader, ScalarAdapters adapters) {
        CreateUserData createUser = null;
        // Reads values while the next name matches index 0 of RESPONSE_NAMES. If the field never
        // appears, createUser stays null; if it repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createUser = (CreateUserData) JsonAdapters.nullable(JsonAdapters.obj(CreateUserDataAdapter.INSTANCE, true)).fromJson(reader, adapters);
        }

        CreateUserMutationData result = new CreateUserMutationData();
        result.createUser = createUser;
        // Publishes the result's field before the object is returned.
        VarHandle.storeStoreFence();
        return result;
    }
}
