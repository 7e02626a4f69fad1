/*
 * Copies two flags out of a TraceFlags value at construction and reports them afterwards.
 */
package unnamed;

import io.opentelemetry.api.trace.TraceFlags;

public final class TraceFlagState implements LayoutInfo {

    public final boolean sampled;
    public final boolean randomTraceId;

    public TraceFlagState(TraceFlags traceFlags) {
        sampled = traceFlags.a();
        // True when the bit with value 2 is set in b(): a result of 3 gives true, and 1 gives
        // false.
        randomTraceId = (traceFlags.b() & 2) != 0;
    }

    @Override
    public final boolean isSampled() {
        return sampled;
    }

    @Override
    public final boolean isRandom() {
        return randomTraceId;
    }
}
