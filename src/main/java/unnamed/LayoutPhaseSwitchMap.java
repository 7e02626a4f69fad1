/*
 * Translates the ordinals of Compose LayoutNode.LayoutState and UsageByParent into small case
 * numbers for switch statements: LookaheadMeasuring 1, Measuring 2, LayingOut 3,
 * LookaheadLayingOut 4, InMeasureBlock 1 and InLayoutBlock 2. Every other constant maps to 0. Both
 * arrays are sized from values(), so indexing by ordinal() stays in range.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutPhaseSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent;

    static {
        int[] phases = new int[LayoutNode.LayoutState.values().length];
        // A constant missing from the runtime library throws NoSuchFieldError. Catching it leaves
        // that entry at 0 instead of failing class initialization.
        try {
            phases[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phases[LayoutNode.LayoutState.LayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phases[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = phases;
        int[] usages = new int[LayoutNode.UsageByParent.values().length];
        try {
            usages[LayoutNode.UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usages[LayoutNode.UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent = usages;
    }
}
