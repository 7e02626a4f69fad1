package io.opentelemetry.semconv.incubating;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

/**
 * Operating system attribute keys, all string-typed. Build id, name, type and version are fields a
 * through d. The os.description key is built in the static block but not stored.
 */
public abstract class OsIncubatingAttributes {

    /**
     * The internal build ID of the operating system.
     */
    public static final InternalAttributeKeyImpl a = InternalAttributeKeyImpl.create("os.build_id", AttributeType.STRING);

    static {
        // Human readable OS version information.
        AttributeKey.a("os.description");
    }

    /**
     * Human readable operating system name.
     */
    public static final InternalAttributeKeyImpl b = InternalAttributeKeyImpl.create("os.name", AttributeType.STRING);

    /**
     * The operating system type.
     */
    public static final InternalAttributeKeyImpl c = InternalAttributeKeyImpl.create("os.type", AttributeType.STRING);

    /**
     * The version string of the operating system.
     */
    public static final InternalAttributeKeyImpl d = InternalAttributeKeyImpl.create("os.version", AttributeType.STRING);

}
