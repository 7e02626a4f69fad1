/*
 * Finishes one item move animation. On cancel it snaps the view back on the axes that moved. On
 * end it detaches itself from the view's animator and tells the owning DefaultAnimator that this
 * move is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimationListener extends AnimatorListenerAdapter {
    public final DefaultAnimator owner;
    public final androidx.recyclerview.widget.g val$holder;
    public final int val$deltaX;
    public final View val$view;
    public final int val$deltaY;
    public final ViewPropertyAnimator val$oldViewAnim;

    public ItemAnimationListener(DefaultAnimator defaultItemAnimator, androidx.recyclerview.widget.g holder, int i,
                                 View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.owner = defaultItemAnimator;
        this.val$holder = holder;
        this.val$deltaX = i;
        this.val$view = view;
        this.val$deltaY = i2;
        this.val$oldViewAnim = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only an axis with a non-zero delta was translated, so only that axis is reset to 0.
        if (this.val$deltaX != 0) {
            this.val$view.setTranslationX(0.0f);
        }
        if (this.val$deltaY != 0) {
            this.val$view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The view's animator can be reused by later animations, so the listener is cleared to
        // keep this end logic from running again.
        this.val$oldViewAnim.setListener((Animator.AnimatorListener) null);
        DefaultAnimator defaultItemAnimator = this.owner;
        androidx.recyclerview.widget.g holder = this.val$holder;
        defaultItemAnimator.dispatchMoveFinished(holder);
        defaultItemAnimator.moveAnimations.remove(holder);
        // Runs after the holder is removed from moveAnimations, so any check it makes there no
        // longer sees this move.
        defaultItemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
