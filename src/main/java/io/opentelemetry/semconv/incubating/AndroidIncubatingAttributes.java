package io.opentelemetry.semconv.incubating;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

/**
 * Android attribute keys. The android.state key is built in the static block but not kept in any
 * field.
 */
public abstract class AndroidIncubatingAttributes {

    /**
     * Uniquely identifies the framework API revision offered by a version of the Android operating system.
     */
    public static final InternalAttributeKeyImpl a = InternalAttributeKeyImpl.create("android.os.api_level", AttributeType.STRING);

    static {
        // The state the application has transitioned to at the occurrence of the event.
        AttributeKey.a("android.state");
    }

}
