/*
 * Holds class-wide constants set once at class load: OpenTelemetry's random IdGenerator and the
 * fixed invalidTraceId string.
 */
package unnamed;

import io.opentelemetry.sdk.trace.IdGenerator;

public abstract class TraceIdDefaults {

    public static final IdGenerator idGenerator;

    public static final String invalidTraceId;

    static {
        idGenerator = IdGenerator.random();
        invalidTraceId = "0000000000000000";
    }
}
