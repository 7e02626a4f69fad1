/*
 * Keeps an overlay view in the scene root's overlay while a transition animates. When the
 * animation ends going forward, or the transition is cancelled, it removes the view and clears the
 * target view's saved-overlay tag. It restores both when the animation starts in reverse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R;

public final class TransitionOverlayListener extends AnimatorListenerAdapter implements SceneTransitionListener {
    public final OverlayTransition transition;
    /**
     * True from construction; g sets it false and a reverse start sets it true, so cancelling
     * removes the overlay only while it is marked as added.
     */
    public boolean overlayAdded = true;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View targetView;

    public TransitionOverlayListener(OverlayTransition transition, ViewGroup sceneRoot, View overlayView, View targetView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.targetView = targetView;
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
        if (this.overlayAdded) {
            g();
        }
    }

    public final void g() {
        this.targetView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayAdded = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        g();
    }

    /**
     * Pausing detaches the overlay but leaves the flag and the tag set, so resuming can put it
     * back.
     */
    @Override
    public final void onAnimationPause(Animator animation) {
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        View view = this.overlayView;
        // Only a parentless overlay view is re-added; one already attached somewhere cancels the
        // whole transition instead.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // An end reached in reverse leaves the overlay and the tag in place.
        if (!isReverse) {
            g();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        if (isReverse) {
            this.targetView.setTag(R.id.save_overlay_view, this.overlayView);
            this.sceneRoot.getOverlay().add(this.overlayView);
            this.overlayAdded = true;
        }
    }
}
