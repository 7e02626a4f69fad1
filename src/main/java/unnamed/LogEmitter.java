/*
 * Builds one log record per emit call from the logger field, passing each optional argument to the
 * record builder only when it is non-null. Attributes are always gathered by running
 * attributesBuilder on a fresh OtelAttributes, and the builder's b() is called last, after every
 * value is set.
 */
package unnamed;

import io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.api.logs.Logger;

public final class LogEmitter implements LogSink {

    /**
     * Must be set before emit; a null logger fails there.
     */
    public Logger logger;
    /**
     * Read only when an event carries a context.
     */
    public EventContext contextResolver;

    @Override
    public final void emit(String eventName, Long timestampMs, Long observedTimestampMs, EmbraceContext context,
                           SeverityLevel severity, String body, ValueTransform attributesBuilder) {
        // A null attributesBuilder throws here, before any record builder is obtained.
        attributesBuilder.getClass();
        LogRecordBuilder builder = logger.a();
        if (eventName != null) {
            builder.a(eventName);
        }

        if (timestampMs != null) {
            builder.d(timestampMs);
        }

        if (observedTimestampMs != null) {
            builder.i(observedTimestampMs);
        }
        if (context != null) {
            // The context is paired with contextResolver in a ContextLogWrapper before it reaches
            // the builder.
            ContextLogWrapper wrapper = new ContextLogWrapper(context, contextResolver);
            builder.e(wrapper);
        }

        if (severity != null) {
            builder.f(EventSenderKt.toOtelSeverity(severity));
        }

        if (body != null) {
            builder.j(body);
        }

        OtelAttributes otelAttributes = new OtelAttributes();
        attributesBuilder.invoke(otelAttributes);
        builder.g(otelAttributes.builder.build());

        builder.b();
    }

}
