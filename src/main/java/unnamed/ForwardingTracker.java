/*
 * Attribute sink that forwards every put and getAttributes call to the OtelAttributes delegate and
 * returns the sink field as its ModelInfo. The list puts and putString go through the delegate's
 * own methods, while the boolean, long and double puts go straight to delegate.builder, so
 * delegate must be set before any of them is used.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingTracker implements ScopeProvider, ValueSink {
    public ModelInfo sink;
    public OtelAttributes delegate;

    @Override
    public final void putFloatList(String key, List values) {
        this.delegate.putFloatList(key, values);
    }

    @Override
    public final void putStringList(String key, List values) {
        this.delegate.putStringList(key, values);
    }

    @Override
    public final void putLongList(String key, List values) {
        this.delegate.putLongList(key, values);
    }

    @Override
    public final ModelInfo getModelInfo() {
        return this.sink;
    }

    @Override
    public final Map getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        this.delegate.builder.putBoolean(key, value);
    }

    @Override
    public final void putString(String key, String value) {
        this.delegate.putString(key, value);
    }

    /**
     * The value comes before the key here, matching the order of the builder's putLong.
     */
    @Override
    public final void putLong(long value, String key) {
        this.delegate.builder.putLong(value, key);
    }

    @Override
    public final void putDouble(String key, double value) {
        this.delegate.builder.putDouble(key, value);
    }

    @Override
    public final void putBooleanList(String key, List values) {
        this.delegate.putBooleanList(key, values);
    }
}
