/*
 * Builds an OpenTelemetry limits object from the input value, chosen by the kind fixed at
 * construction. Kind 0 turns the SDK config in an OtelLimitsHolder into LogLimits, and any other
 * kind hands back the SpanLimits input unchanged.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.config.instrumented.schema.OtelLimitsConfig;
import io.opentelemetry.api.internal.Utils;
import io.opentelemetry.sdk.logs.LogLimits;
import io.opentelemetry.sdk.logs.LogLimitsBuilder;
import io.opentelemetry.sdk.trace.SdkTracerProviderBuilder;
import io.opentelemetry.sdk.trace.SpanLimits;
import io.opentelemetry.sdk.trace.samplers.Sampler;

import java.util.function.Supplier;

public final class OtelLimitsSupplier implements Supplier {
    public final int kind;
    public Object input;

    public OtelLimitsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        Object obj = this.input;
        switch (this.kind) {
            case 0: {
                OtelLimitsHolder holder = (OtelLimitsHolder) obj;
                LogLimits defaults = LogLimits.a;
                LogLimitsBuilder builder = new LogLimitsBuilder();
                OtelLimitsConfig limitsConfig = holder.limitsConfig;
                int maxSystemAttributeCount = limitsConfig.getMaxSystemAttributeCount();
                // The attribute cap is system plus custom: 20 system and 50 custom attributes
                // allow 70 per log record.
                int maxAttributes = limitsConfig.getMaxCustomAttributeCount() + maxSystemAttributeCount;
                // A negative sum fails this OpenTelemetry argument check before the builder is
                // touched.
                Utils.a("maxNumberOfAttributes must be non-negative", maxAttributes >= 0);
                builder.a = maxAttributes;
                return builder.a();
            }
            default: {
                SpanLimits limits = (SpanLimits) obj;
                Sampler sampler = SdkTracerProviderBuilder.i;
                return limits;
            }
        }
    }
}
