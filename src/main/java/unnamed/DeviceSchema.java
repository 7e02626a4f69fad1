/*
 * Builds the static fields list once, when the class is initialized, after setting up two
 * matchers, a provider passed to c06.M, and a table that pairs the four device field names with
 * decoder factories.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class DeviceSchema {

    public static final List fields;

    static {

        TypeMatcher typeMatcher = MatcherFactory.create(ItemsRegistry.instance);

        Set set = s6a.v("Device");

        // getClass() throws NullPointerException if SchemaContext.instance is null, which aborts
        // class initialization.
        SchemaContext.instance.getClass();

        TagMatcher tagMatcher = new TagMatcher();
        tagMatcher.tags = set;
        vt6 mode = vt6.PUBLICATION;
        IndexedProvider provider = new IndexedProvider(1);
        provider.target = tagMatcher;
        VarHandle.storeStoreFence();
        c06.M(mode, provider);
        VarHandle.storeStoreFence();
        CollectionsKt.listOf(new NodeVisitor[]{typeMatcher, tagMatcher});
        y19[] pairs = new y19[4];
        pairs[0] = new y19("deviceId", new MediaDecoderFactory(22));
        pairs[1] = new y19("firmwareVersion", new MediaDecoderFactory(22));
        pairs[2] = new y19("macAddress", new MediaDecoderFactory(22));
        pairs[3] = new y19("protocolVersion", new MediaDecoderFactory(22));
        df7.U(pairs);
        CollectionsKt.listOf(new SharedInstances(22));
        // fields holds a newly built TypeMatcher, not the typeMatcher made from ItemsRegistry
        // above.
        fields = CollectionsKt.listOf(new TypeMatcher());
    }
}
