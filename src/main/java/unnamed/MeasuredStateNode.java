/*
 * Layout node that sizes its content from stored state. d puts a DifferenceFunction of layoutSpec
 * and the scope's Insets2 value into stateHolder, and b reads that state back to measure.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class MeasuredStateNode extends ComposeUtils4 implements fp6, jr7 {

    public Insets2 layoutSpec;

    public e39 stateHolder;

    @Override
    public final ji7 b(ki7 measureScope, IndexConverter indexConverter, long constraints) {
        int i = ((Insets2) this.stateHolder.getValue()).getCount(measureScope);
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        // A count of zero lays out as 0 by 0 without measuring the child.
        if (i == 0) {
            return measureScope.f0(0, 0, emptyMaps, new SwitchedAction(24));
        }

        // Otherwise the child is measured with constraints built from the incoming ones and the
        // count i, and the node reports the child's width with height i.
        PackedLongHasher measured = indexConverter.timeToFrame(DimensionUtils.constraintsOf(constraints, 0, 0, i, i, 3));
        int width = measured.width;
        DispatchAction action = new DispatchAction(2);
        action.target = measured;
        VarHandle.storeStoreFence();
        return measureScope.f0(width, i, emptyMaps, action);
    }

    @Override
    public final void d(ModifierScope scope) {
        Insets2 minuend = this.layoutSpec;
        Insets2 subtrahend = (Insets2) scope.get(ModifierHelper.DEFAULT_HELPER_STATE);
        DifferenceFunction difference = new DifferenceFunction();
        difference.minuend = minuend;
        difference.subtrahend = subtrahend;
        // The fence orders the field writes above before the object is published to other threads.
        VarHandle.storeStoreFence();
        this.stateHolder.setValue(difference);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MeasuredStateNode && Intrinsics.areEqual(this.layoutSpec, ((MeasuredStateNode) other).layoutSpec);
    }

    @Override
    public final int hashCode() {
        return ValueAdapter.listHolder.hashCode() + (this.layoutSpec.hashCode() * 31);
    }
}
