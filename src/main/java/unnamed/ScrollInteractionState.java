/*
 * Holds scroll state in Compose MutableState values. fling runs a BleSyncContinuation block inside
 * a coroutine scope, isFinished reports the isScrolling value, and transformValue maps a float
 * through curve.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ScrollInteractionState implements ScrollInterface {
    public FloatStateMapper controller;
    public FlingScope scope;
    public MutableState velocity;
    public MutableState offset;
    public MutableState isScrolling;
    public ValueTransform curve;

    @Override
    public final boolean isFinished() {
        return ((Boolean) isScrolling.getValue()).booleanValue();
    }

    @Override
    public final Object fling(TouchInputMode touchInputMode,
                              Function2 function2,
                              kotlin.coroutines.Continuation continuationBase) {
        Object x = CloseUtils.coroutineScope(new BleSyncContinuation(this,
                                                                     touchInputMode,
                                                                     function2,
                                                                     null),
                                             continuationBase);
        // Returning the COROUTINE_SUSPENDED marker unchanged lets the caller suspend until the
        // scope completes. Any other result is replaced by Unit.
        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float transformValue(float f) {
        // curve must return a Number, or the cast throws ClassCastException. For example, a curve
        // that doubles its input maps 0.5f to 1.0f.
        return ((Number) curve.invoke(Float.valueOf(f))).floatValue();
    }
}
