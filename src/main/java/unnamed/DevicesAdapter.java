/*
 * Converts a holder with a single nullable devices list to and from JSON. Each list element is
 * nullable and goes through a buffered TypenameAdapter. The same adapter chain is built in both
 * directions, so writing and reading stay symmetric.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class DevicesAdapter implements JsonAdapter {
    public static final DevicesAdapter INSTANCE = new DevicesAdapter();
    public static final List RESPONSE_NAMES = AppUtils3.listOf("devices");

    @Override
    public final void toJson(JsonWriter2 writer, AdapterContext context, Object value) {
        DevicesHolder holder = (DevicesHolder) value;
        writer.getClass();
        context.getClass();
        holder.getClass();
        writer.name("devices");
        JsonAdapters.nullable(
                JsonAdapters.list(
                        JsonAdapters.nullable(
                                JsonAdapters.buffered(TypenameAdapter.INSTANCE, true)
                        )
                )
        ).toJson(writer, context, holder.devices);
    }

    @Override
    public final Object fromJson(JsonReader reader, AdapterContext context) {
        reader.getClass();
        context.getClass();
        List devices2 = null;
        // The loop runs while selectName reports index 0, the only entry in RESPONSE_NAMES. A
        // repeated key overwrites the earlier list. If the key never appears, devices stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            devices2 = (List) JsonAdapters.nullable(
                    JsonAdapters.list(
                            JsonAdapters.nullable(
                                    JsonAdapters.buffered(TypenameAdapter.INSTANCE, true)
                            )
                    )
            ).fromJson(reader, context);
        }
        DevicesHolder devicesHolder = new DevicesHolder();
        devicesHolder.devices = devices2;
        // The store-store fence keeps the field write ahead of any later publication of the
        // holder.
        VarHandle.storeStoreFence();
        return devicesHolder;
    }
}
