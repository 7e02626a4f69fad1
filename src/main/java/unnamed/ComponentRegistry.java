/*
 * Resolves serializers by message name or by a message's runtime class, falling back to the
 * superclass lookup whenever its own maps have no entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComponentRegistry extends BaseRegistry {
    public ClassKey owner;
    public List entries;
    public LazyValue descriptor;
    public Map byClass;
    public LinkedHashMap byName;

    @Override
    public final KSerializerRef findByName(ProtoReader reader, String name) {
        KSerializerRef serializer = (KSerializerRef) byName.get(name);
        if (serializer != null) {
            return serializer;
        }
        // A name missing from byName falls back to the superclass lookup.
        return super.findByName(reader, name);
    }

    @Override
    public final KSerializerRef findByValue(ProtoWriter writer, Object message) {
        // Dereferencing message here throws NullPointerException for a null message before any map
        // lookup.
        message.getClass();
        // The class is first turned into a key by ClassKeyFactory, so byClass has to be keyed by
        // those same key objects.
        KSerializerRef serializer = (KSerializerRef) byClass.get(ClassKeyFactory.INSTANCE.forClass(message.getClass()));
        if (serializer != null) {
            return serializer;
        }
        return super.findByValue(writer, message);
    }

    @Override
    public final ClassKey getOwner() {
        return owner;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return (TypeDescriptor) descriptor.getValue();
    }
}
