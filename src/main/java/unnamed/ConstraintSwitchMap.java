/*
 * Builds a lookup table that turns a ConstraintLayout Constraint into a small case number for
 * switch statements. Unassigned slots keep the int default 0, which a switch treats as no matching
 * case.
 */
package unnamed;

import androidx.constraintlayout.core.state.State.Constraint;

public abstract class ConstraintSwitchMap {
    /**
     * Sized from the enum's constants at runtime and indexed by ordinal, so it matches whatever
     * version of Constraint is loaded.
     */
    public static final int[] $SwitchMap$androidx$constraintlayout$core$state$State$Constraint = new int[Constraint.values().length];

    static {
        // Each entry is filled in its own try block, so a constant missing from the loaded enum
        // only leaves its slot at 0 and does not stop the class from initialising.
        try {
            // The four left and right pairings take case numbers 1 to 4.
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.LEFT_TO_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.LEFT_TO_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.RIGHT_TO_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.RIGHT_TO_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The start and end pairings take case numbers 5 to 8, following the same pattern as
            // left and right.
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.START_TO_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.START_TO_END.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.END_TO_START.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.END_TO_END.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Top pairings take 9 to 11, including the link from top to baseline.
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.TOP_TO_TOP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.TOP_TO_BOTTOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.TOP_TO_BASELINE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Bottom pairings take 12 to 14, in the same order as top.
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.BOTTOM_TO_TOP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.BOTTOM_TO_BOTTOM.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.BOTTOM_TO_BASELINE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // Baseline pairings take 15 to 17.
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.BASELINE_TO_BOTTOM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.BASELINE_TO_TOP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.BASELINE_TO_BASELINE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // Circular and the two centering constraints take the last numbers, 18 to 20. A switch
            // that reads this table maps each of those numbers back to one constraint.
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.CIRCULAR_CONSTRAINT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.CENTER_HORIZONTALLY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[Constraint.CENTER_VERTICALLY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
    }
}
