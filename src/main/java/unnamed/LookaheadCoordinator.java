/*
 * Lookahead-pass view of one NodeCoordinator, holding its own measured position, measure result
 * and alignment-line copy. Parent and child lookups step through the wrapper's wrappedBy and
 * wrapped coordinators and take their lookahead delegates. Changing the position notifies the
 * layout node's lookahead pass and invalidates alignment lines, and setMeasureResult packs the
 * size and keeps the alignment-line copy in step with the result. Density, font scale, layout
 * direction and parent data all come from the wrapped coordinator.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class LookaheadCoordinator extends LookaheadPlaceable implements IndexConverter {
    public final NodeCoordinator wrapper;
    public long measuredPosition;
    public LinkedHashMap alignmentLines;
    public final LookaheadLayoutCoords coordinates;
    public MeasureOutput measureResult;
    public final ObjectIntTable lookaheadLines;

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.wrapper.layoutNode;
    }

    /**
     * Throws until setMeasureResult has stored a value; check hasMeasureResult first when that is
     * not guaranteed.
     */
    @Override
    public final MeasureOutput getMeasureResult() {
        MeasureOutput result = this.measureResult;
        if (result != null) {
            return result;
        }
        throw SqlStrings.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final LookaheadPlaceable getParent() {
        // The parent is the lookahead delegate of the coordinator that wraps this one, or null at
        // the top.
        NodeCoordinator parentCoordinator = this.wrapper.wrappedBy;
        return parentCoordinator != null ? parentCoordinator.getLookaheadDelegate() : null;
    }

    @Override
    public final long getPosition() {
        return this.measuredPosition;
    }

    /**
     * Re-places at the stored position with zero z and no layer block.
     */
    @Override
    public final void replace() {
        placeAt(this.measuredPosition, 0.0f, null);
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    /**
     * Listeners are notified only on a real change, but rulers are captured on every call unless
     * placingForAlignment is set; that capture needs a measure result or it throws.
     */
    public void setMeasuredPosition(long j) {
        if (!PackedPoint.isEqual(this.measuredPosition, j)) {
            this.measuredPosition = j;
            NodeCoordinator coordinator = this.wrapper;
            LookaheadPass passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
            if (passDelegate != null) {
                passDelegate.onPositionChanged();
            }
            LookaheadPlaceable.invalidateAlignmentLines(coordinator);
        }
        if (!this.placingForAlignment) {
            captureRulers(getMeasureResult());
        }
    }

    /**
     * Walks upward adding each delegate's position until it reaches other, whose own position is
     * not added. For this at (10,0) under a parent at (5,5) whose parent is other, the result is
     * (15,5). A delegate with placedUnderMotionFrame is skipped when includeMinimumTouchTarget is
     * true. other must be this delegate or one of its ancestors, or the walk reaches a missing
     * parent and the getClass check throws.
     */
    public final long distanceTo(LookaheadCoordinator other, boolean includeMinimumTouchTarget) {
        LookaheadCoordinator lookaheadDelegate = this;
        long j = 0;
        while (!lookaheadDelegate.equals(other)) {
            if (!lookaheadDelegate.placedUnderMotionFrame || !includeMinimumTouchTarget) {
                j = PackedPoint.add(j, lookaheadDelegate.measuredPosition);
            }


            NodeCoordinator parentCoordinator = lookaheadDelegate.wrapper.wrappedBy;
            parentCoordinator.getClass();
            lookaheadDelegate = parentCoordinator.getLookaheadDelegate();
            lookaheadDelegate.getClass();
        }
        return j;
    }

    public final void setMeasureResult(MeasureOutput value) {
        if (value != null) {
            // width in the upper 32 bits, height in the lower 32 bits
            setMeasuredSize((value.getHeight() & 4294967295L) | (((long) value.getWidth()) << 32));
        } else {
            setMeasuredSize(0);
        }
        // The alignment-line copy is refreshed only for a new non-null result, and skipped when
        // both the old copy and the new lines are empty.
        if (!Intrinsics.areEqual(this.measureResult, value) && value != null) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (!((linkedHashMap == null || linkedHashMap.isEmpty()) && value.getAlignmentLines().isEmpty())) {


                Map lines = value.getAlignmentLines();
                LinkedHashMap linkedHashMap2 = this.alignmentLines;
                if (!Intrinsics.areEqual(lines, linkedHashMap2)) {
                    LookaheadPass passDelegate = this.wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate;
                    // A changed set of lines needs the lookahead pass delegate; if it is null the
                    // getClass check throws.
                    passDelegate.getClass();
                    passDelegate.alignmentLines.onAlignmentsChanged();
                    LinkedHashMap linkedHashMap3 = this.alignmentLines;
                    if (linkedHashMap3 == null) {
                        linkedHashMap3 = new LinkedHashMap();
                        this.alignmentLines = linkedHashMap3;
                    }
                    linkedHashMap3.clear();
                    linkedHashMap3.putAll(value.getAlignmentLines());
                }
            }
        }
        // Stored last so the comparisons above still see the previous result.
        this.measureResult = value;
    }

    @Override
    public final float getFontScale() {
        return this.wrapper.getFontScale();
    }

    @Override
    public final void placeAt(long j, float f, ValueTransform value) {
        // The position is set first; children are placed unless shallowPlacing is on.
        setMeasuredPosition(j);
        if (this.shallowPlacing) {
            return;
        }
        placeChildren();
    }

    @Override
    public final float getDensity() {
        return this.wrapper.getDensity();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.wrapper.layoutNode.layoutDirection;
    }

    @Override
    public final Object getParentData() {
        return this.wrapper.getParentData();
    }

    @Override
    public final LookaheadPlaceable getChild() {
        NodeCoordinator childCoordinator = this.wrapper.wrapped;
        return childCoordinator != null ? childCoordinator.getLookaheadDelegate() : null;
    }

    @Override
    public final CoordinatesView getCoordinates() {
        return this.coordinates;
    }

    public LookaheadCoordinator(NodeCoordinator nodeCoordinator) {
        this.wrapper = nodeCoordinator;
        this.measuredPosition = 0L;

        // The coordinates object holds a back reference to this delegate.
        LookaheadLayoutCoords layoutCoords = new LookaheadLayoutCoords();
        layoutCoords.delegate = this;

        this.coordinates = layoutCoords;

        ObjectIntTable emptyTable = ObjectIntTables.EMPTY;

        this.lookaheadLines = new ObjectIntTable();
    }
}
