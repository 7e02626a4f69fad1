/*
 * Converts the single-field deleteUser payload to and from JSON: write emits the "deleteUser" name
 * and its string value, and read collects that value into a new DeleteUserData. INSTANCE is a
 * shared singleton with no per-call state.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class DeleteUserRequestAdapter implements ValueAdapter {

    public static final DeleteUserRequestAdapter INSTANCE = new DeleteUserRequestAdapter();

    /**
     * Index 0 of this list is what selectName reports for the "deleteUser" key.
     */
    public static final List FIELD_NAMES = ListUtils.of("deleteUser");

    @Override
    public final void write(JsonWriter2 writer, ScalarAdapters scalarAdapters, Object value) {
        DeleteUserData data = (DeleteUserData) value;
        writer.getClass();

        scalarAdapters.getClass();

        data.getClass();

        writer.name("deleteUser");
        JsonAdapters.STRING_ADAPTER.write(writer, scalarAdapters, data.deleteUser);
    }

    @Override
    public final Object read(JsonReader2 reader, ScalarAdapters scalarAdapters) {
        // Stays null if the key never appears.
        String deleteUser = null;

        reader.getClass();

        scalarAdapters.getClass();

        // Keeps reading only while the next name is index 0; any other answer ends the loop, and a
        // repeated key overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {

            deleteUser = (String)JsonAdapters.STRING_ADAPTER.read(reader, scalarAdapters);
        }

        DeleteUserData data = new DeleteUserData();
        data.deleteUser = deleteUser;
        // Orders the field write before the object is returned and possibly shared.
        VarHandle.storeStoreFence();
        return data;
    }

}
