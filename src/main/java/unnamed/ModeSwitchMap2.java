package unnamed;

import com.pg.oralb.comino.data.model.input.CominoMode;

/**
 * Maps each CominoMode ordinal to a case number from 1 to 7 for switch statements. A constant
 * missing at run time throws NoSuchFieldError, which is caught so the rest still map. Unmapped
 * slots stay 0.
 */
public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$com$pg$oralb$comino$data$model$input$CominoMode;

    static {
        int[] ordinals = new int[CominoMode.values().length];
        try {
            ordinals[CominoMode.OFFLINE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CominoMode.LIVE_FULL_HIGH_PERFORMANCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CominoMode.LIVE_FULL_LOW_PERFORMANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$pg$oralb$comino$data$model$input$CominoMode = ordinals;
    }
}
