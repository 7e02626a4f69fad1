/*
 * Holds the end state and end reason of a finished animation, and prints both in its string form.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult {
    public AnimationState endState;
    public AnimationEndReason endReason;

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
