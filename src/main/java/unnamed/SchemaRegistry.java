/*
 * Caches one ProtoSchema per message class in a ConcurrentHashMap and builds each schema on its
 * first request. The static block creates a single registry whose message-info source asks two
 * factories in order. The lite provider comes first, then either the descriptor-based factory
 * found by reflection or the default one. schemaFor checks the class against the generated-message
 * bases and fetches its message info. It then chooses a builder by a flag bit, by full versus lite
 * runtime and by edition, and publishes the result with putIfAbsent.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE;
    public PreferenceStorage messageInfoFactory;
    public ConcurrentHashMap schemaCache;

    static {
        final SchemaRegistry schemaRegistry = new SchemaRegistry();
        schemaRegistry.schemaCache = new ConcurrentHashMap();
        final Object placeholder = PreferenceStorage.placeholder;
        ProtoInfoFactory defaultFactory = PreferenceStorage.defaultFactory;
        try {
            // Any exception, including a missing class or method, leaves defaultFactory as the
            // fallback.
            final Class<?> forName = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
            defaultFactory = (ProtoInfoFactory) forName.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception ex) {
            // The descriptor-based factory is optional; keep the default one.
        }
        // Order matters: the lite provider is placed first in the list given to FactoryList.
        final ProtoInfoFactory[] factories = {LiteSchemaProvider.INSTANCE, defaultFactory};
        final FactoryList factoryList = new FactoryList();
        factoryList.factories = factories;
        final PreferenceStorage factorySource = new PreferenceStorage(3);
        final Charset utf_8 = ProtoBytes.UTF_8;
        factorySource.factoryList = factoryList;
        // The fences make the factory wiring visible before the registry, and then INSTANCE, are
        // published.
        VarHandle.storeStoreFence();
        schemaRegistry.messageInfoFactory = factorySource;
        VarHandle.storeStoreFence();
        INSTANCE = schemaRegistry;
    }

    public final ProtoSchema schemaFor(final Class clazz) {
        // Rejects a null class up front, and the fast path returns any cached schema without
        // touching the factories.
        ProtoBytes.checkNotNull(clazz, "messageType");
        final ConcurrentHashMap schemaCache = this.schemaCache;
        final ProtoSchema value = (ProtoSchema) schemaCache.get(clazz);
        if (value == null) {
            final PreferenceStorage messageInfoFactory = this.messageInfoFactory;
            final Class generatedMessageClass = ProtoRuntime.generatedMessageClass;
            final boolean assignableFrom = GeneratedProtoMessage.class.isAssignableFrom(clazz);
            ProtoExtensionSchema extensionSchema = null;
            // A class outside GeneratedProtoMessage is accepted only when
            // ProtoRuntime.generatedMessageClass is null or a supertype of it; otherwise the
            // failure is logged and null is returned.
            if (!assignableFrom) {
                final Class requiredBase = ProtoRuntime.generatedMessageClass;
                if (requiredBase != null && !requiredBase.isAssignableFrom(clazz)) {
                    Logger2.log("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            final ProtoMessageInfo messageInfoFor = ((FactoryList) messageInfoFactory.factoryList).messageInfoFor(clazz);
            ProtoSchema schema;
            // Flag bit 0x2 selects a GeneratedMessageSchema, wired with unknown-field and
            // extension support for the matching runtime, instead of MessageSchemas.create.
            if ((messageInfoFor.flags & 0x2) == 0x2) {
                final GeneratedMessageSchema messageSetSchema;
                if (GeneratedProtoMessage.class.isAssignableFrom(clazz)) {
                    final UnknownFieldUtil unknownFieldUtil = ProtoRuntime.fullUnknownFields;
                    final ProtoExtensionSchema extensions = ExtensionRegistries.full;
                    final StructureInfo structure = messageInfoFor.structure;
                    messageSetSchema = new GeneratedMessageSchema();
                    schema = messageSetSchema;
                    messageSetSchema.unknownFields = unknownFieldUtil;
                    messageSetSchema.extensions = extensions;
                    messageSetSchema.structure = structure;
                    VarHandle.storeStoreFence();
                } else {
                    final UnknownFieldUtil unknownFieldUtil = ProtoRuntime.liteUnknownFields;
                    final ProtoExtensionSchema extensions = ExtensionRegistries.lite;
                    // The lite extension registry can be null; that case reports a load failure
                    // through CoroutineErrors and returns null.
                    if (extensions == null) {
                        CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    final StructureInfo structure = messageInfoFor.structure;
                    messageSetSchema = new GeneratedMessageSchema();
                    schema = messageSetSchema;
                    messageSetSchema.unknownFields = unknownFieldUtil;
                    messageSetSchema.extensions = extensions;
                    messageSetSchema.structure = structure;
                    VarHandle.storeStoreFence();
                }
            } else if (GeneratedProtoMessage.class.isAssignableFrom(clazz)) {
                final MapFieldHandler mapFields = MapFieldHandlers.full;
                final MutableListUtil listFields = ListFieldHandlers.full;
                final UnknownFieldUtil unknownFields = ProtoRuntime.fullUnknownFields;
                // PROTO3 messages get no extension schema, while every other edition uses the full
                // extension registry.
                switch (messageInfoFor.editionType()) {
                    case PROTO3:
                        break;
                    default:
                        extensionSchema = ExtensionRegistries.full;
                        break;
                }
                schema = MessageSchemas.create(messageInfoFor, mapFields, listFields, unknownFields, extensionSchema, ExtensionHandlers.full);
            } else {
                final MapFieldHandler mapFields = MapFieldHandlers.lite;
                final MutableListUtil listFields = ListFieldHandlers.lite;
                final UnknownFieldUtil unknownFields = ProtoRuntime.liteUnknownFields;
                ProtoExtensionSchema liteExtensions;
                // The same split applies to lite classes, except that a missing lite registry
                // outside PROTO3 makes the call return null.
                switch (messageInfoFor.editionType()) {
                    case PROTO3:
                        liteExtensions = null;
                        break;
                    default:
                        liteExtensions = ExtensionRegistries.lite;
                        if (liteExtensions != null) {
                            break;
                        }
                        CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                }
                schema = MessageSchemas.create(messageInfoFor, mapFields, listFields, unknownFields, liteExtensions, ExtensionHandlers.lite);
            }
            // Two threads may build a schema for the same class at once; putIfAbsent keeps the
            // first one stored, and both callers return it.
            final ProtoSchema existing = (ProtoSchema) schemaCache.putIfAbsent(clazz, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        return value;
    }
}
