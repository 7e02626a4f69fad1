/*
 * Defines a string attribute key for the session id and, when the class loads, also creates a key
 * for the previous session id.
 */
package io.opentelemetry.semconv.incubating;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

public abstract class SessionIncubatingAttributes {

    /**
     * A unique id to identify a session.
     */
    public static final InternalAttributeKeyImpl a = InternalAttributeKeyImpl.create("session.id", AttributeType.STRING);

    static {
        AttributeKey.a("session.previous_id");
    }

}
