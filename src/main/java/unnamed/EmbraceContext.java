/*
 * Adapts an OpenTelemetry Context to the TelemetryScope interface. Each ScopeKey maps to a
 * ContextKey through a map held in a LogGlobals, and that mapping is cached the first time the key
 * is used. Reads go to the wrapped Context. Writes build a new EmbraceContext over Context.with
 * and share the same key map, so the wrapped Context is never changed.
 */
package unnamed;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.ContextKey;

import java.util.Map;

public final class EmbraceContext implements TelemetryScope
{
    public final Context context;
    public final LogGlobals keyStore;
    
    public EmbraceContext(final Context context, final LogGlobals keyStore) {
        // Fails at once with a NullPointerException when the context is null.
        context.getClass();
        this.context = context;
        this.keyStore = keyStore;
    }
    
    @Override
    public final Object getValue(final ScopeKey key) {
        final Map<ScopeKey, Object> keys = this.keyStore.keys;
        keys.getClass();
        Object value;
        // On a cache miss the key must be a ContextScopeKey or the cast fails; its ContextKey is
        // then stored for later lookups.
        if ((value = keys.get(key)) == null) {
            value = ((ContextScopeKey)key).contextKey;
            keys.put(key, value);
        }
        value.getClass();
        return this.context.get((ContextKey)value);
    }
    
    @Override
    public final ScopeKey createKey() {
        // Each call makes a new ContextKey object, even though every key carries the same name.
        final ContextScopeKey scopeKey = new ContextScopeKey(ContextKey.named("embrace-span-key"));
        return scopeKey;
    }
    
    @Override
    public final TelemetryScope withValue(final ScopeKey key, final Object o) {
        final LogGlobals keyStore = this.keyStore;
        final Map<ScopeKey, Object> keys = keyStore.keys;
        Object value;
        if ((value = keys.get(key)) == null) {
            value = ((ContextScopeKey)key).contextKey;
            keys.put(key, value);
        }
        return new EmbraceContext(this.context.with((ContextKey)value, o), keyStore);
    }
    
    public EmbraceContext(final Context context) {
        // Uses the shared LogGlobals.DEFAULT key store.
        this(context, LogGlobals.DEFAULT);
    }
}
