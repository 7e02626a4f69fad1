/*
 * Collects named values into an OpenTelemetry AttributesBuilder and exposes the built attributes
 * as a map. Every put method first rejects a null key through getClass. List values are stored
 * under typed keys, and getAttributes builds a fresh Attributes object on each call.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

import java.util.List;
import java.util.Map;

public final class OtelAttributes implements ValueSink {

    public final AttributesBuilder builder;

    public OtelAttributes() {
        AttributesBuilder attributesBuilder = Attributes.builder();
        this.builder = attributesBuilder;
    }

    @Override
    public final void putStringList(String str, List list) {
        str.getClass();
        // The list is stored under a string-array key.
        InternalAttributeKeyImpl key = InternalAttributeKeyImpl.create(str, AttributeType.STRING_ARRAY);
        this.builder.put(key, list);
    }

    @Override
    public final void putIntList(String str, List list) {
        str.getClass();
        // Despite the method name, the key created here has the double-array type.
        InternalAttributeKeyImpl key = InternalAttributeKeyImpl.create(str, AttributeType.DOUBLE_ARRAY);
        this.builder.put(key, list);
    }

    @Override
    public final void putStringArray(String str, List list) {
        str.getClass();
        // The key created here has the long-array type.
        InternalAttributeKeyImpl key = InternalAttributeKeyImpl.create(str, AttributeType.LONG_ARRAY);
        this.builder.put(key, list);
    }

    @Override
    public final Map getAttributes() {
        // Builds a new snapshot on each call, so entries added later appear in later results.
        return MiscUtils2.toMap(this.builder.build());
    }

    @Override
    public final void putBoolean(String str, boolean value) {
        str.getClass();
        this.builder.put(str, value);
    }

    @Override
    public final void putString(String str, String value) {
        str.getClass();
        // The value is null-checked too, so putString with a null value throws before anything is
        // stored.
        value.getClass();
        this.builder.put(str, value);
    }

    @Override
    public final void putLong(long value, String str) {
        str.getClass();
        this.builder.a(value, str);
    }

    @Override
    public final void putDouble(String str, double value) {
        str.getClass();
        this.builder.put(str, value);
    }

    @Override
    public final void putFloatList(String str, List list) {
        str.getClass();
        // The key created here has the boolean-array type.
        InternalAttributeKeyImpl key = InternalAttributeKeyImpl.create(str, AttributeType.BOOLEAN_ARRAY);
        this.builder.put(key, list);
    }
}
