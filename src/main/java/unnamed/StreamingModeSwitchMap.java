/*
 * Builds once, at class load, a lookup from CominoMode ordinal to a case number so that switches
 * over CominoMode can index a table sized to the enum at run time.
 */
package unnamed;

import com.pg.oralb.comino.data.model.input.CominoMode;

public abstract class StreamingModeSwitchMap {
    /**
     * Indexed by CominoMode ordinal and holds case numbers 1 to 7. An ordinal with no mapping
     * stays 0.
     */
    public static final int[] $SwitchMap$com$pg$oralb$comino$data$model$input$CominoMode;

    static {
        // The length follows the enum as loaded at run time rather than a fixed count of seven.
        int[] values = new int[CominoMode.values().length];
        // Each entry has its own NoSuchFieldError catch, so a constant absent at run time skips
        // only its own entry; e.g. without OFFLINE, the six live modes still map to 1 to 6.
        try {
            values[CominoMode.LIVE_FULL_HIGH_PERFORMANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[CominoMode.LIVE_FULL_LOW_PERFORMANCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[CominoMode.OFFLINE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$pg$oralb$comino$data$model$input$CominoMode = values;
    }
}
