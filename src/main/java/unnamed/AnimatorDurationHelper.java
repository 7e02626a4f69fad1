/*
 * Returns an AnimatorSet's total duration through the shared INSTANCE; a null set throws
 * NullPointerException from getClass.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {
    public static final AnimatorDurationHelper INSTANCE = new AnimatorDurationHelper();

    public final long getTotalDuration(AnimatorSet animatorSet) {
        animatorSet.getClass();
        return animatorSet.getTotalDuration();
    }
}
