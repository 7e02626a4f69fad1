/*
 * Maps a scope name to whatever the registry returns for it. The name starts an
 * InstrumentationScopeInfo builder, the stored attributes go into its d field, and a() builds the
 * info that is passed to registry.a. Both fields must be set before apply, and the input must be a
 * String.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.common.InstrumentationScopeInfoBuilder;
import io.opentelemetry.sdk.internal.ComponentRegistry;

import java.util.function.Function;

public final class InstrumentationScopeFactory implements Function {

    public ComponentRegistry registry;
    public Attributes attributes;

    @Override
    public final Object apply(Object object) {
        ComponentRegistry registry = this.registry;
        Attributes attributes = this.attributes;
        InstrumentationScopeInfoBuilder builder = InstrumentationScopeInfo.a((String) object);
        builder.d = attributes;
        return registry.a(builder.a());
    }
}
