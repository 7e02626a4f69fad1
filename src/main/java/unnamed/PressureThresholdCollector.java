/*
 * For each emitted number that is not NaN and is at or below threshold, calls onThresholdReached
 * and then returns the sink's suspending a call with Closed and PreventUserInput; any other value
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PressureThresholdCollector implements hp4 {
    public rl sink;
    public float threshold;
    public Function0 onThresholdReached;

    @Override
    public final Object b(Object obj, em2 continuation) {
        float floatValue = ((Number) obj).floatValue();
        if (!Float.isNaN(floatValue) && floatValue <= this.threshold) {
            this.onThresholdReached.invoke();
            return this.sink.a(vjb.Closed, y18.PreventUserInput, new d43(4, null, 1), continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
