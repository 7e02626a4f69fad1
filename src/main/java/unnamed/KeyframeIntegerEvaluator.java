/*
 * Keyframe evaluator with two modes. Type 0 interpolates integers between a keyframe's start and
 * end values, and an optional value callback can override the result. Any other type steps between
 * style values.
 */
package unnamed;

import java.util.List;

public final class KeyframeIntegerEvaluator extends KeyframeEvaluator {
    public final int interpolationType;

    public KeyframeIntegerEvaluator(int i, List list) {
        super(list);
        this.interpolationType = i;
    }

    public int evaluateInteger(Keyframe keyframe, float progress) {
        Object obj = keyframe.startValue;
        if (obj != null && keyframe.endValue != null) {
            ServiceHub serviceHub = this.valueCallback;
            if (serviceHub != null) {
                Integer num = (Integer) obj;
                Integer num2 = (Integer) keyframe.endValue;
                getKeyframeProgress();
                Integer resolved = (Integer) serviceHub.resolveWith(num, num2);
                if (resolved != null) {
                    return resolved;
                }
            }
            // Progress is clamped before interpolating, so easing that overshoots cannot
            // extrapolate; for example, 1.3 is treated as 1.0 and -0.2 as 0.0.
            float clampedProgress = MathUtils.clamp(progress, 0.0f, 1.0f);
            return ClipDataFactoryKt.lerp((Integer) obj, clampedProgress, (Integer) keyframe.endValue);
        }
        // Reached when either end value is null; the return of 0 happens only if the call above
        // returns normally.
        CoroutineErrors.illegalState("Missing values for keyframe.");
        return 0;
    }

    @Override
    public final Object evaluate(Keyframe keyframe, float progress) {
        switch (this.interpolationType) {
            case 0:
                return evaluateInteger(keyframe, progress);
            default:
                // Step mode switches to the end value only at exactly 1.0, and it falls back to
                // the start value when the end value is null.
                if (progress == 1.0f) {
                    Object obj = keyframe.endValue;
                    if (obj != null) {
                        return (ViewStyle) obj;
                    }
                }
                return (ViewStyle) keyframe.startValue;
        }
    }
}
