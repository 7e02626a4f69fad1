/*
 * Chooses a TelemetryScope by kind: 0, used by DEFAULT, returns the shared
 * ArrangementProvider.ARRANGEMENT_NINE, and any other value wraps OpenTelemetry's root context in
 * a new EmbraceContext.
 */
package unnamed;

import io.opentelemetry.context.Context;

public final class ContextHolderFactory {
    public static final ContextHolderFactory DEFAULT = new ContextHolderFactory(0);
    public final int kind;
    public ContextHolderFactory(int kind) {
        this.kind = kind;
    }

    public final TelemetryScope create() {
        switch (this.kind) {
            case 0:
                return ArrangementProvider.ARRANGEMENT_NINE;
            default:
                Context context = Context.root();
                context.getClass();
                return new EmbraceContext(context);
        }
    }
}
