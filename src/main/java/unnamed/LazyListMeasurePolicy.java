/*
 * Supplies a lazy list's modifier-local fallback value, answers whether items lie beyond the
 * visible range in a given direction, and lays out the container at the size of the item
 * provider's result. hasItemsBeyondBounds first filters directions by orientation. It then uses
 * isReverseLayout to decide whether to look past the end or before the start. Directions 3 and 4
 * depend on the node's layout direction, and unknown directions are reported as errors and
 * answered false.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * 计算布局参数
 */
public final class LazyListMeasurePolicy
        extends AnimatedValueBase
        implements ModifierLocalAncestorLookup, SizeAware {

    @Override
    public MiscUtils fallbackValue() {
        final ModifierLocal key = ModifierLocalDefaults.KEY;
        // The returned node is keyed by ModifierLocalDefaults.KEY, and its state holder ends up
        // holding this policy.
        LazyValueNode node = new LazyValueNode();
        node.key = key;
        MutableState valueHolder = node.valueHolder = MutableStateKt.createState(null);
        // ensures thread-safe object publishing
        VarHandle.storeStoreFence();
        valueHolder.setValue(this);
        return node;
    }

    public boolean hasItemsBeyondBounds(Interval itemRange, int direction) {
        // Directions 5 and 6 are rejected for a horizontal list and 3 and 4 for a vertical one,
        // while 1 and 2 pass for either orientation.
        if (direction == 5 || direction == 6) {
            if (orientation == Orientation.Horizontal) return false;
        } else if (direction == 3 || direction == 4) {
            if (orientation == Orientation.Vertical) return false;
        } else if (direction == 1 || direction == 2) {
            // nothing
        } else {
            CoroutineErrors.reportError(
                    "Lazy list does not support beyond bounds layout for the specified direction"
            );
            return false;
        }
        // Example with 10 items and a range of 3 to 7: reversed gives 7 < 9, so true; not reversed
        // gives 3 > 0, so true. A range starting at 0 that is not reversed gives false.
        return isReverseLayout(direction) ?
                itemRange.end < state.imageVector.getLayoutInfo().totalItemCount - 1 :
                itemRange.start > 0;
    }

    public boolean isReverseLayout(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }

        if (direction == 3) {
            // Direction 3 counts as reversed only in right-to-left layout, and direction 4 only in
            // left-to-right.
            switch (ComposeUtils.getNodeCoordinator(this).layoutDirection) {
                case Ltr:
                    return false;
                case Rtl:
                    return true;
                default:
                    Logger2.logUnreachable();
            }
        } else if (direction == 4) {
            switch (ComposeUtils.getNodeCoordinator(this).layoutDirection) {
                case Ltr:
                    return true;
                case Rtl:
                    return false;
                default:
                    Logger2.logUnreachable();
            }
        } else {
            CoroutineErrors.reportError(
                    "Lazy list does not support beyond bounds layout for the specified direction"
            );
        }
        return false;
    }

    // Lazy list container layout pass

    @Override
    public MeasureResult measure(MeasureScope measureScope,
                                 IndexConverter itemsProvider,
                                 long constraints) {
        // The width and height of this result become the layout size, and the same object is
        // handed to the layout lambda.
        final Measurable scrollState = itemsProvider.timeToFrame(constraints);

        ScrollLayoutLambda layoutLambda = new ScrollLayoutLambda(2);
        layoutLambda.scrollState = scrollState;
        // ensures thread-safe object publishing
        VarHandle.storeStoreFence();

        return measureScope.layout(scrollState.width, scrollState.height, EmptyMaps.EMPTY_MAP,
                layoutLambda);
    }

    public PolymorphicWrapper measureScope;
    public VectorHolder state;
    public static final BeyondBoundsInfo DEFAULT_BEYOND_BOUNDS =
            new BeyondBoundsInfo();

    public Orientation orientation;

}
