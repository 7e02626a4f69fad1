/*
 * Reads and writes a CollectedTrait as a JSON object with four string fields. The reader loops
 * over field names and stores each value read by the shared value adapter; it builds the object
 * once the name selector reports anything other than the four known names. The writer emits the
 * same four names in list order.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class CollectedTraitJsonAdapter implements JsonAdapter {
    /**
     * Order matters here: selectName returns an index into this list, and the reader maps 0 to
     * traitName, 1 to collectedDate, 2 to collectedBy and 3 to values.
     */
    public static final List traitNames = AppUtils3.listOf(new String[]{"traitName", "collectedDate", "collectedBy", "values"});

    public static CollectedTrait readCollectedTrait(JsonReader reader, AdapterContext adapterContext) {
        String traitName = null;
        String collectedDate = null;
        String collectedBy = null;
        String values = null;
        while (true) {
            int index = reader.selectName(traitNames);
            // A name seen twice keeps its last value.
            if (index != 0) {
                if (index == 1) {
                    collectedDate = (String) JsonAdapters.VALUE_ADAPTER.read(reader, adapterContext);
                } else if (index == 2) {
                    collectedBy = (String) JsonAdapters.VALUE_ADAPTER.read(reader, adapterContext);
                } else if (index != 3) {
                    if (traitName == null) {
                        ThrowableUtils.throwMissingField(reader, "traitName");
                        // throw null raises a NullPointerException if the helper returns without
                        // throwing.
                        throw null;
                    }
                    if (collectedDate == null) {
                        ThrowableUtils.throwMissingField(reader, "collectedDate");
                        throw null;
                    }
                    if (collectedBy == null) {
                        ThrowableUtils.throwMissingField(reader, "collectedBy");
                        throw null;
                    }
                    if (values == null) {
                        ThrowableUtils.throwMissingField(reader, "values");
                        throw null;
                    }
                    CollectedTrait collectedTrait = new CollectedTrait();
                    collectedTrait.traitName = traitName;
                    collectedTrait.collectedDate = collectedDate;
                    collectedTrait.collectedBy = collectedBy;
                    collectedTrait.values = values;
                    // Publishes the four field stores before the object is returned.
                    VarHandle.storeStoreFence();
                    return collectedTrait;
                } else {
                    values = (String) JsonAdapters.VALUE_ADAPTER.read(reader, adapterContext);
                }
            } else {
                traitName = (String) JsonAdapters.VALUE_ADAPTER.read(reader, adapterContext);
            }
        }
    }

    /**
     * Expects all four fields to be set; each value is written after its name.
     */
    public static void writeCollectedTrait(JsonWriter2 writer, AdapterContext adapterContext, CollectedTrait collectedTrait) {
        writer.name("traitName");
        ValueSerializer valueSerializer = JsonAdapters.VALUE_ADAPTER;
        valueSerializer.write(writer, adapterContext, collectedTrait.traitName);
        writer.name("collectedDate");
        valueSerializer.write(writer, adapterContext, collectedTrait.collectedDate);
        writer.name("collectedBy");
        valueSerializer.write(writer, adapterContext, collectedTrait.collectedBy);
        writer.name("values");
        valueSerializer.write(writer, adapterContext, collectedTrait.values);
    }
}
