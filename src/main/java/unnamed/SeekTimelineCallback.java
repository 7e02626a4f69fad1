/*
 * Frame callback that turns a frame time into a scaled play time for owner's transition and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SeekTimelineCallback implements Function1 {
    public r1c owner;
    public float scale;

    @Override
    public final Object invoke(Object playTimeNanos) {
        r1c transition = owner;
        float scale = this.scale;
        long longValue = ((Long) playTimeNanos).longValue();
        if (!(transition.h())) {
            c39 transitionAnimator = transition.g;
            // Long.MIN_VALUE marks that no start has been recorded yet, so the first frame sets
            // the start and sets transition.a.a to TRUE.
            if (transitionAnimator.f() == Long.MIN_VALUE) {
                transitionAnimator.h(longValue);
                transition.a.a.setValue(Boolean.TRUE);
            }
            long playTime = longValue - transitionAnimator.f();
            if (scale != 0.0f) {
                // The elapsed time is divided by scale before rounding through lh7.J. For example,
                // 100 with scale 2 passes 50.0; a scale of 0 leaves it unscaled and passes true to
                // i.
                playTime = lh7.J((double) playTime / scale);
            }
            if (transition.b == null) {
                transition.f.h(playTime);
            }
            transition.i(playTime, scale == 0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
