/*
 * Relays a player control view animation's lifecycle to a PlayerControlsAnimator. Start always
 * sets controller state 3. End sets state 1 for mode 0 and state 2 for any other mode. If a hide
 * was marked cancelled in the meantime, the end handler also posts the controller's show animation
 * on the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.media3.ui.PlayerControlView;

public final class ControlViewAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PlayerControlView view;
    public final PlayerControlsAnimator controller;

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(mode) {
            case 0:
                controller.setControllerState(1);
                // The flag is cleared right after posting, so a later animation end does not post
                // the show animation a second time.
                if (controller.hideCancelled) {
                    view.post(controller.showAnimation);
                    controller.hideCancelled = false;
                }
                break;
            default:
                controller.setControllerState(2);
                if (controller.hideCancelled) {
                    view.post(controller.showAnimation);
                    controller.hideCancelled = false;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Both branches set the same state, so mode has no effect at start.
        switch(mode) {
            case 0:
                controller.setControllerState(3);
                break;
            default:
                controller.setControllerState(3);
        }   
    }

    public ControlViewAnimatorListener(PlayerControlsAnimator controller, PlayerControlView view, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.view = view;
    }
}
