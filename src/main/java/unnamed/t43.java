package unnamed;

import android.animation.AnimatorSet;

public final class t43 {
    public static final t43 a = new t43();

    /**
     * A null set throws from getClass before getTotalDuration is reached.
     */
    public final long a(AnimatorSet animatorSet) {
        animatorSet.getClass();
        return animatorSet.getTotalDuration();
    }
}
