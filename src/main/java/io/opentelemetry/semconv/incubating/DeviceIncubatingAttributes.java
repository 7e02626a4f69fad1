package io.opentelemetry.semconv.incubating;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

/**
 * Device attribute keys, all string-typed. The device.id key is built in the static block and
 * dropped, so only the manufacturer and model keys are usable as fields.
 */
public abstract class DeviceIncubatingAttributes {

    static {
        // A unique identifier representing the device.
        AttributeKey.a("device.id");
    }

    /**
     * The device manufacturer.
     */
    public static final InternalAttributeKeyImpl a = InternalAttributeKeyImpl.create("device.manufacturer", AttributeType.STRING);

    /**
     * The identifier of the device model.
     */
    public static final InternalAttributeKeyImpl b = InternalAttributeKeyImpl.create("device.model.identifier", AttributeType.STRING);

    /**
     * The name of the device model.
     */
    public static final InternalAttributeKeyImpl c = InternalAttributeKeyImpl.create("device.model.name", AttributeType.STRING);

}
