package unnamed;

import com.airbnb.lottie.model.DocumentData;

public abstract class AlignmentSwitchMap {
    /**
     * Maps each Justification ordinal to switch cases 1 to 3, and unlisted constants stay 0. A
     * missing constant raises NoSuchFieldError, which is caught, so its slot stays 0 instead of
     * class initialization failing.
     */
    public static final int[] $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification = new int[DocumentData.Justification.values().length];

    static {
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
