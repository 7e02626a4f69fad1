/*
 * Thin wrappers over Animator calls; setCurrentPlayTime2 requires an AnimatorSet and throws
 * ClassCastException for any other Animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
  public static long getTotalDuration(Animator animator) {
    return animator.getTotalDuration();
  }

  public static void setCurrentPlayTime2(Animator animator, long playTime) {
    ((AnimatorSet) animator).setCurrentPlayTime(playTime);
  }
}
