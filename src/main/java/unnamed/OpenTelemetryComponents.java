/*
 * Wires four Lazy2 holders from the config provider, the resource state, the logger and the
 * instrumented OTel limits. getTracerProvider returns the tracer-provider holder's value cast to
 * TracerProviderHandle.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.config.instrumented.InstrumentedConfigImpl;
import io.embrace.android.embracesdk.internal.config.instrumented.schema.OtelLimitsConfig;

public final class OpenTelemetryComponents {

    public final Lazy2 tracerLazy;
    public final Lazy2 logRecordLazy;
    public final Lazy2 tracerProviderLazy;
    public final Lazy2 spanProcessorLazy;

    public OpenTelemetryComponents(
        ConfigProvider configProvider,
        ResourceState resourceState,
        TraceLogger logger
    ) {
        OtelLimitsConfig limitsConfig = InstrumentedConfigImpl.INSTANCE.getOtelLimits();

        // Selects OpenTelemetry's default context storage through a JVM-wide system property. The
        // property is set before any holder is created, so it is already in place whenever one of
        // their suppliers runs.
        System.setProperty("io.opentelemetry.context.contextStorageProvider", "default");

        tracerLazy = new Lazy2(new OwnerResourceLambda(11, this, resourceState));
        logRecordLazy = new Lazy2(new OwnerResourceSupplier(25, this, resourceState));
        tracerProviderLazy = new Lazy2(new ConfigLimitsLambda(configProvider, resourceState, limitsConfig, 2));
        spanProcessorLazy = new Lazy2(new OwnerLoggerConfigLambda(this, logger, configProvider, 8));
    }

    public final TracerProviderHandle getTracerProvider() {
        return (TracerProviderHandle) tracerProviderLazy.getValue();
    }
}
