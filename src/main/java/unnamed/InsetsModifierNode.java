/*
 * Layout modifier node that pads its one child by insets held in observable state. measure shrinks
 * the incoming constraints by the summed edges, measures the child, grows its size back and places
 * it at the left and top offsets. updateLocals refreshes that state from the inherited insets.
 * Equality and hashing use only the insets field.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * A modifier which locally updates the insets for its content.
 */
public final class InsetsModifierNode implements MeasuringNode, LocalsConsumer, StateHolder2 {

    public ObservableValue insetsState;
    public ObservableValue paddingState;
    public Insets2 insets;

    @Override
    public final MeasureOutcome measure(
            LayoutScope measureScope,
            IndexConverter
                    measurable,
            long l
    ) {
        ObservableValue mutableState = insetsState;
        int left = ((Insets2) mutableState.getValue()).getLeft(measureScope, measureScope.getLayoutDirection());
        int top = ((Insets2) mutableState.getValue()).getTop(measureScope);
        int right = ((Insets2) mutableState.getValue()).getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = ((Insets2) mutableState.getValue()).getBottom(measureScope);
        int horizontal = left + right;
        int vertical = bottom + top;
        long childConstraints = ConstraintMath.offset(l, -horizontal, -vertical);
        PlacedContent placeable = measurable.timeToFrame(childConstraints);
        // Example: insets of left 10, right 20, top 5 and bottom 15 give horizontal 30 and
        // vertical 20, so a 100 by 50 child requests 130 by 70, which is then fitted to the
        // incoming constraints.
        int width = ConstraintMath.constrainWidth(placeable.width + horizontal, l);
        int height = ConstraintMath.constrainHeight(placeable.height + vertical, l);
        CanvasDrawAction block = new CanvasDrawAction(0);
        block.target = placeable;
        block.offsetX = left;
        block.offsetY = top;
        VarHandle.storeStoreFence();
        return measureScope.layout(width, height, EmptyMaps.EMPTY, block);
    }

    @Override
    public final void updateLocals(LocalsProvider localsProvider) {
        Insets2 insets1 = (Insets2) localsProvider.current(ModifierHelper.DEFAULT_HELPER_STATE);
        Insets2 insets2 = insets;
        DifferenceFunction difference = new DifferenceFunction();
        difference.minuend = insets2;
        // The stored value pairs this node's insets as the minuend with the inherited insets as
        // the subtrahend, and measure reads the edges through that pair.
        difference.subtrahend = insets1;
        VarHandle.storeStoreFence();
        insetsState.setValue(difference);
        paddingState.setValue(AppUtils.paddingOf(insets1, insets));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsetsModifierNode)) return false;
        InsetsModifierNode m = (InsetsModifierNode) obj;
        return ObjectChecks.areEqual(m.insets, insets);
    }

    @Override
    public final int hashCode() {
        return insets.hashCode();
    }
}
