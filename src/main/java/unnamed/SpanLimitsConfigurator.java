/*
 * Lambda that configures OpenTelemetry span limits from an OtelLimitsConfig. In variant 0, each
 * limit written to the builder is the system count plus the custom count, for events, attributes
 * and links in that order.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.config.instrumented.schema.OtelLimitsConfig;
import io.opentelemetry.api.internal.Utils;
import io.opentelemetry.sdk.trace.SpanLimitsBuilder;

public final class SpanLimitsConfigurator extends kotlin.jvm.internal.Lambda implements ValueTransform {
    public final int variant;
    public final OtelLimitsConfig limitsConfig;

    public SpanLimitsConfigurator(OtelLimitsConfig config, int variant) {
        super(1);
        this.variant = variant;
        this.limitsConfig = config;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        OtelLimitsConfig limitsConfig = this.limitsConfig;
        switch (variant) {
            case 0: {
                SpanLimitsBuilderHolder spanLimitsBuilderHolder = (SpanLimitsBuilderHolder) o;
                int sysEventCount = limitsConfig.getMaxSystemEventCount();
                // For example, 10 system events and 5 custom ones give 15. If the sum overflows
                // int it turns negative, and the non-negative condition passed with it is false.
                int eventCount = limitsConfig.getMaxCustomEventCount() + sysEventCount;
                SpanLimitsBuilder builder = spanLimitsBuilderHolder.builder;
                // Each sum is passed with its sign condition and message before it is stored in
                // the builder.
                Utils.a("maxNumberOfEvents must be non-negative", eventCount >= 0);
                builder.b = eventCount;

                int sysAttrCount = limitsConfig.getMaxSystemAttributeCount();
                int attrCount = limitsConfig.getMaxCustomAttributeCount() + sysAttrCount;
                Utils.a("maxNumberOfAttributes must be non-negative", attrCount >= 0);
                builder.a = attrCount;

                int sysLinkCount = limitsConfig.getMaxSystemLinkCount();
                int linkCount = limitsConfig.getMaxCustomLinkCount() + sysLinkCount;
                Utils.a("maxNumberOfLinks must be non-negative", linkCount >= 0);
                builder.c = linkCount;
                return Unit.INSTANCE;
            }
            default: {
                ((AttributeLimitsHolder) o).getClass();
                limitsConfig.getMaxSystemAttributeCount();
                limitsConfig.getMaxCustomAttributeCount();
                throw null;
            }
        }
    }
}
