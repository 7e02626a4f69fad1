/*
 * Measure block for a layout node. It converts the measurable with the given constraints through
 * timeToFrame and reports the result's size. During lookahead, when the predicate rejects the
 * transition's current state, it reports a 0 by 0 size instead.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class OffsetInvoker extends kotlin.jvm.internal.Lambda implements Function3 {
    public final ValueTransform predicate;
    public final Transition2 state;

    public OffsetInvoker(ValueTransform valueTransform, Transition2 transitionResult) {
        super(3);
        this.predicate = valueTransform;
        this.state = transitionResult;
    }

    @Override
    public final Object invoke(Object obj, Object measurableObj, Object constraintsObj) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable invoke = ((IndexConverter) measurableObj).timeToFrame(((DimensionUtils) constraintsObj).value);
        // Size packed as width in the high 32 bits and height in the low 32 bits.
        long packed;
        // Outside lookahead the predicate is not checked and the measured size is always used.
        if (measureScope.isLookingAhead()) {
            Object value = state.currentState.getValue();
            if (!((Boolean) predicate.invoke(value)).booleanValue()) {
                packed = 0L;
            } else {
                packed = (long) invoke.width << 32 | 4294967295L & invoke.height;
            }
        } else {
            packed = (long) invoke.width << 32 | 4294967295L & invoke.height;
        }
        // Unpacking reverses the packing: width 100 and height 50 pack to (100 << 32) | 50 and
        // unpack to 100 and 50.
        int i = (int) (packed >> 32);
        int i2 = (int) (4294967295L & packed);
        final int i3 = 0;
        DeviceActionLambda deviceActionLambda = new DeviceActionLambda(invoke, i3);
        // Lays out at the unpacked size with the empty map; the DeviceActionLambda holds the
        // converted measurable.
        return measureScope.layout(i, i2, EmptyMaps.EMPTY, deviceActionLambda);
    }
}
