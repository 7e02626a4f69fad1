/*
 * Maps each VelocityTracker1D.Strategy ordinal to a fixed case number for switch statements:
 * Impulse to 1, Lsq2 to 2, and any other slot stays 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public abstract class VelocityStrategySwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy;

    static {
        int[] ordinals = new int[VelocityTracker1D.Strategy.values().length];
        // If a constant is missing at runtime, the NoSuchFieldError is swallowed so the table
        // still builds, and that slot stays 0.
        try {
            ordinals[VelocityTracker1D.Strategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VelocityTracker1D.Strategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy = ordinals;
    }
}
