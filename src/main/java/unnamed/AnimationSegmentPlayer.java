/*
 * Plays the span of a Lottie animation between two named markers. It applies the stored alpha and
 * sets the frame bounds, then either jumps to full progress or starts playback with the chosen
 * repeat mode.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationSegmentPlayer {
    public LottieAnimationView animationView;
    public float alpha;
    public Context context;

    public final void playSegment(String startMarker, String endMarker, boolean loop) {
        animationView.setAlpha(alpha);
        LottieAnimationView lottieAnimationView = animationView;
        lottieAnimationView.e();
        // Setting the bounds in the other order avoids a min frame above the current max frame.
        try {
            lottieAnimationView.setMaxFrame(endMarker);
            lottieAnimationView.setMinFrame(startMarker);
        } catch (IllegalArgumentException e) {
            lottieAnimationView.setMinFrame(startMarker);
            lottieAnimationView.setMaxFrame(endMarker);
        }
        // When animations are disabled, progress is set to 1.0 and the method returns before a
        // repeat count is set or playback starts.
        if (FocusAndUiUtils.areAnimationsDisabled(context)) {
            lottieAnimationView.setProgress(1.0f);
            return;
        }
        // A repeat count of -1 loops without end; 0 plays the segment once.
        lottieAnimationView.setRepeatCount(loop ? -1 : 0);
        lottieAnimationView.f();
    }
}
