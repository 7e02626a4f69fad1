/*
 * Tracks the controller's visibility as an int in state and schedules auto-hide through runnables
 * posted on the PlayerControlView. scheduleHide cancels every pending hide runnable before posting
 * one, chosen by hideOnInteraction and state. onShowRequested starts an animation set or
 * reschedules, depending on state. setControllerState makes the view GONE in state 2, restores it
 * when leaving 2, and notifies listeners on each change. setViewVisibility keeps visibleViews in
 * step with each view's visibility, and containsVisibleView queries that list.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/** Animates the {@code androidx.media3.ui.PlayerControlView} control groups in/out. */
public final class PlayerControlsAnimator {
    public boolean autoHideEnabled;
    public PlayerControlView playerControlView;
    public AnimatorSet hideAnimatorSet;
    public mb9 hideOnTimeoutTask;
    public boolean hideOnInteraction;
    public d58 fragmentTransitionListener;
    public AnimatorSet fadeInSet;
    public AnimatorSet fadeOutSet;
    public boolean hideCancelled;
    public kb9 showAnimation;
    public mb9 hideTask;
    public ValueAnimator fadeInAnimator;
    public kb9 hideAnimation;
    public ValueAnimator fadeOutAnimator;
    public AnimatorSet timeBarSlideSet;
    public ViewGroup topBar;
    public ViewGroup centerControls;
    public View nextButton;
    public ViewGroup rightControls;
    public AnimatorSet showAnimatorSet;
    public ViewGroup leftControls;
    public View previousButton;
    public ViewGroup bottomBarLeft;
    public int state;
    public View timeBar;
    public ViewGroup bottomBar;
    public kb9 hideAfterDelayTask;
    public ViewGroup bottomBarRight;
    public ArrayList visibleViews;

    /**
     * Matches by ID: the bottom bar and its previous, next, rewind and fast-forward buttons,
     * including the with-amount variants.
     */
    public static boolean isBottomBarControl(View view) {
        if (view.getId() != R.id.exo_bottom_bar
                && view.getId() != R.id.exo_prev
                && view.getId() != R.id.exo_next
                && view.getId() != R.id.exo_rew
                && view.getId() != R.id.exo_rew_with_amount
                && view.getId() != R.id.exo_ffwd
                && view.getId() != R.id.exo_ffwd_with_amount) {
            return false;
        }
        return true;
    }

    public final void applyProgress(float value) {
        View firstGroup = this.rightControls;
        // Right controls slide by width*(1-value), while left controls and bottomBarRight fade to
        // 1-value. With width 200 and value 0.25, translationX is 150 and alpha is 0.75.
        if (firstGroup != null) {
            firstGroup.setTranslationX((int) ((float) firstGroup.getWidth() * (1.0f - value)));
        }
        View secondGroup = this.leftControls;
        if (secondGroup != null) {
            secondGroup.setAlpha(1.0f - value);
        }
        View bottomBarGroup = this.bottomBarRight;
        if (bottomBarGroup != null) {
            bottomBarGroup.setAlpha(1.0f - value);
        }
    }

    public final boolean containsVisibleView(View view) {
        // A null view always gives false.
        return view != null && this.visibleViews.contains(view);
    }

    // Width of the view including its horizontal margins; 0 for a missing view.
    public static int getWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Width 100 with margins 8 and 12 gives 120; other layout params give the bare width.
            return marginParams.leftMargin + marginParams.rightMargin + width;
        }
        return width;
    }

    public static ObjectAnimator ofTranslationY(View view, float from, float to) {
        // Animates the translationY property between the two given values.
        return ObjectAnimator.ofFloat(view, "translationY", new float[]{from, to});
    }

    public final void postDelayedIfNonNegative(Runnable runnable, long delayMs) {
        // Negative delays are dropped rather than posted.
        if (delayMs >= 0) {
            this.playerControlView.postDelayed(runnable, delayMs);
        }
    }

    public final void cancelPendingHides() {
        PlayerControlView playerControlView = this.playerControlView;
        // All four hide runnables are removed, so none from an earlier schedule fires after
        // rescheduling.
        playerControlView.removeCallbacks(this.hideTask);
        playerControlView.removeCallbacks(this.hideAnimation);
        playerControlView.removeCallbacks(this.hideAfterDelayTask);
        playerControlView.removeCallbacks(this.hideOnTimeoutTask);
    }

    public final void scheduleHide() {
        // State 3 keeps whatever hide is already pending.
        if (this.state == 3) {
            return;
        }
        cancelPendingHides();
        PlayerControlView playerControlView = this.playerControlView;
        int showTimeout = playerControlView.getShowTimeoutMs();
        // A non-positive timeout disables auto-hide; pending hides were already cancelled above.
        if (showTimeout <= 0) {
            return;
        }
        if (!this.hideOnInteraction) {
            postDelayedIfNonNegative(this.hideTask, showTimeout);
        } else {
            int currentState = this.state;
            // In state 1 the hide waits a fixed 2000 ms instead of the timeout. A timeout of 5000
            // posts after 2000 in state 1 and after 5000 in any other state.
            if (currentState == 1) {
                postDelayedIfNonNegative(this.hideOnTimeoutTask, 2000L);
            } else {
                postDelayedIfNonNegative(this.hideAfterDelayTask, showTimeout);
            }
        }
    }

    public final void setViewVisibility(View view, boolean visible) {
        ArrayList arrayList = this.visibleViews;
        if (view == null) {
            return;
        }
        // Hidden views become GONE (8) and leave visibleViews. Shown bottom-bar controls become
        // INVISIBLE (4) while autoHideEnabled is set, and all other shown views VISIBLE (0).
        if (!visible) {
            view.setVisibility(8);
            arrayList.remove(view);
            return;
        }
        if (this.autoHideEnabled && isBottomBarControl(view)) {
            view.setVisibility(4);
        } else {
            view.setVisibility(0);
        }
        arrayList.add(view);
    }

    public final void setControllerState(int i) {
        PlayerControlView playerControlView = this.playerControlView;
        int previousState = this.state;
        this.state = i;
        // State 2 hides the whole view; leaving state 2 makes it visible again.
        if (i == 2) {
            playerControlView.setVisibility(8);
        } else if (previousState == 2) {
            playerControlView.setVisibility(0);
        }
        // Listeners hear only real changes. The copy-on-write list iterates a snapshot, so
        // listeners added or removed during the loop don't affect this pass.
        if (previousState != i) {
            Iterator<jb9> iterator = ((CopyOnWriteArrayList<jb9>) playerControlView.j).iterator();
            while (iterator.hasNext()) {
                jb9 listener = iterator.next();
                playerControlView.getVisibility();
                ((xb9) listener).c.l();
            }
        }
    }

    public final void onShowRequested() {
        // Without hideOnInteraction, a show request just sets state 0 and restarts the timeout.
        if (!this.hideOnInteraction) {
            setControllerState(0);
            scheduleHide();
            return;
        }
        int currentState = this.state;
        // State 1 starts fadeOutSet, state 2 starts timeBarSlideSet and state 3 sets
        // hideCancelled. State 4 returns without rescheduling, and every other state only
        // reschedules.
        if (currentState == 1) {
            this.fadeOutSet.start();
        } else if (currentState == 2) {
            this.timeBarSlideSet.start();
        } else if (currentState == 3) {
            this.hideCancelled = true;
        } else if (currentState == 4) {
            return;
        }
        scheduleHide();
    }
}
