/*
 * Exposes reversing an AnimatorSet and seeking it to a play time through one shared instance; each
 * call goes straight to the set.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
   public static final AnimatorSetHelper instance = new AnimatorSetHelper();

   public final void reverse(AnimatorSet set) {
      set.reverse();
   }

   public final void seekTo(AnimatorSet set, long playTime) {
      set.setCurrentPlayTime(playTime);
   }
}
