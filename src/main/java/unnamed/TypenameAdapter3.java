/*
 * Reads and writes a JSON object that carries a __typename string alongside the fields handled by
 * CollectedTraitJsonAdapter, producing or consuming a TypenameValue. Reading takes __typename
 * first and passes the rest to the collected-trait reader, and writing emits them in the same
 * order.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TypenameAdapter3 implements JsonAdapter {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    public static final List keys = AppUtils3.listOf("__typename");

    @Override
    public final Object read(JsonReader jsonReader, AdapterContext adapterContext) {
        jsonReader.getClass();
        adapterContext.getClass();
        String typename = null;
        // Reads __typename values while that is the selected name; a repeated one overwrites the
        // earlier value, and the first other name ends the loop.
        while (jsonReader.selectName(keys) == 0) {
            typename = (String) JsonAdapters.STRING_ADAPTER.read(jsonReader, adapterContext);
        }
        jsonReader.skipName();
        CollectedTrait collectedTrait = CollectedTraitJsonAdapter.readCollectedTrait(jsonReader, adapterContext);
        // A missing __typename is reported only after the remaining fields have been read.
        if (typename == null) {
            UiUtils2.throwMissingField(jsonReader, "__typename");
            throw null;
        }
        TypenameValue typenameValue = new TypenameValue();
        typenameValue.typename = typename;
        typenameValue.collected = collectedTrait;
        // The fence orders the stores into the new value before it is returned to the caller.
        VarHandle.storeStoreFence();
        return typenameValue;
    }

    @Override
    public final void write(JsonWriter jsonWriter, AdapterContext adapterContext, Object value) {
        TypenameValue typenameValue = (TypenameValue) value;
        jsonWriter.getClass();
        adapterContext.getClass();
        typenameValue.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.write(jsonWriter, adapterContext, typenameValue.typename);
        List fieldNames = CollectedTraitJsonAdapter.fieldNames;
        CollectedTraitJsonAdapter.writeCollectedTrait(jsonWriter, adapterContext, typenameValue.collected);
    }
}
