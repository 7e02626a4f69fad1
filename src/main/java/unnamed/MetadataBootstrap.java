/*
 * Reads Kotlin class metadata and, when it carries encoded proto strings, parses them with the d2
 * strings and registers the resulting function with its resolver, type table and version flag.
 */
package unnamed;

import java.util.Objects;

import kotlin.Metadata;

public final class MetadataBootstrap extends ValueAdapter {
    public MetadataBootstrap(Metadata metadata) {
        String[] data = metadata.d1();
        // An empty d1 array is treated like no data, so nothing is registered.
        if (data.length == 0) {
            data = null;
        }
        if (data != null) {
            ValuePair3 pair = DescriptorParser.parse(data, metadata.d2());
            Resolver resolver = (Resolver)pair.first;
            ProtoFunction protoFunction = (ProtoFunction)pair.second;
            Version version = new Version(metadata.mv());
            // True for metadata versions below 1.4.0, e.g. mv 1.3.0.
            boolean beforeVersion140 = version.compareTo(new Version(1, 4, 0)) < 0;
            FlowKt.register(protoFunction, new ProtoSettings(resolver, new TypeTable(Objects.requireNonNull(protoFunction.typeTable)), MetadataDefaults.DEFAULT, beforeVersion140, null, 48));
        }
        new Version(metadata.mv());
        metadata.xi();
    }
}
