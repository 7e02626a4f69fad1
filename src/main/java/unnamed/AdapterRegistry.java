/*
 * Keeps per-type adapters in two maps, serializers and deserializers. The maps start with String,
 * Boolean and Date mapped to shared built-in adapters on the deserializer side. registerAdapter
 * moves a type to the serializer side, and createBuilder returns a Dispatcher3 whose delegate
 * points back at this registry.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Date;
import java.util.HashMap;

public final class AdapterRegistry implements RegistryBuilder {

    public static final DefaultAdapter DEFAULT_ADAPTER = new DefaultAdapter(0);
    public static final StringAdapter STRING_ADAPTER = new StringAdapter();
    public static final BooleanAdapter BOOLEAN_ADAPTER = new BooleanAdapter();
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();

    public final HashMap serializers = new HashMap<>();
    public final HashMap deserializers = new HashMap<>();
    public final DefaultAdapter defaultAdapter = DEFAULT_ADAPTER;
    public boolean locked = false;
    {
        // Seeding puts each built-in adapter into deserializers and clears serializers for that
        // type, the reverse of what registerAdapter does.
        deserializers.put(String.class, STRING_ADAPTER);
        serializers.remove(String.class);
        deserializers.put(Boolean.class, BOOLEAN_ADAPTER);
        serializers.remove(Boolean.class);
        deserializers.put(Date.class, DATE_ADAPTER);
        serializers.remove(Date.class);
    }

    public final Dispatcher3 createBuilder() {
        Dispatcher3 builder = new Dispatcher3(16, false);
        builder.delegate = this;

        // Orders the delegate write before the builder reaches callers.
        VarHandle.storeStoreFence();

        return builder;
    }

    public final RegistryBuilder registerAdapter(Class type, Disposable3 adapter) {
        this.serializers.put(type, adapter);
        this.deserializers.remove(type);
        return this;
    }
}
