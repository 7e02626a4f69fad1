/*
 * Deferred action run against a player-controls animator. Depending on the action id, it requests
 * show, lays out the controls for the current auto-hide mode, starts the fade-in set, or starts
 * the hide set and schedules a timed hide. Every case dereferences controller, so it must be
 * assigned before run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.R;

import java.util.ArrayList;

public final class PlayerControlsRunnable implements Runnable {
    public final int actionId;
    public PlayerControlsAnimator controller;

    public PlayerControlsRunnable(int actionId) {
        this.actionId = actionId;
    }

    // Runs one of several deferred layout actions, selected by actionId.
    @Override
    public final void run() {
        int actionId = this.actionId;
        PlayerControlsAnimator c = this.controller;
        switch (actionId) {
            case 0:
                c.onShowRequested();
                break;
            case 1:
                View root = c.playerControlView;
                View bottomBar = c.timeBarContainer;
                if (bottomBar != null) {
                    // The bar container is made visible when auto-hide is on. When auto-hide is
                    // off it is made INVISIBLE, which keeps its layout space.
                    bottomBar.setVisibility(c.autoHideEnabled ? View.VISIBLE : View.INVISIBLE);
                }
                if (root != null) {
                    int progressMarginBottom = c.hostView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
                    if (lp != null) {
                        int base = progressMarginBottom;
                        // With auto-hide on, the bottom margin drops to 0. Otherwise it takes the
                        // styled progress bottom margin dimension. The params are then reapplied
                        // so the new margin takes effect.
                        lp.bottomMargin = c.autoHideEnabled ? 0 : base;
                        root.setLayoutParams(lp);
                    }
                    // Only a DefaultTimeBar gets G and F rewritten. Each branch first cancels the
                    // animator if it has started, then invalidates the rect held in a. With
                    // auto-hide off, state 1 writes F as 0, state 3 leaves the bar untouched, and
                    // any other state writes F as 1.
                    if (root instanceof DefaultTimeBar) {
                        DefaultTimeBar timeBarView = (DefaultTimeBar) root;
                        Rect dirtyRect = timeBarView.a;
                        ValueAnimator va = timeBarView.E;
                        if (c.autoHideEnabled) {
                            if (va.isStarted()) {
                                va.cancel();
                            }
                            timeBarView.G = true;
                            timeBarView.F = 0.0f;
                            timeBarView.invalidate(dirtyRect);
                        } else {
                            if (c.state == 1) {
                                if (va.isStarted()) {
                                    va.cancel();
                                }
                                timeBarView.G = false;
                                timeBarView.F = 0.0f;
                                timeBarView.invalidate(dirtyRect);
                            } else if (c.state != 3) {
                                if (va.isStarted()) {
                                    va.cancel();
                                }
                                timeBarView.G = false;
                                timeBarView.F = 1.0f;
                                timeBarView.invalidate(dirtyRect);
                            }
                        }
                    }
                }
                ArrayList<View> views = (ArrayList<View>) c.visibleViews;
                // A tracked view is hidden only when auto-hide is on and it is a bottom-bar
                // control; every other view is made visible. For example, with auto-hide off, all
                // views become visible.
                for (View view : views) {
                    view.setVisibility((c.autoHideEnabled && PlayerControlsAnimator.isBottomBarControl(view)) ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            case 2:
                c.fadeInSet.start();
                break;
            default:
                c.hideAnimatorSet.start();
                // After the hide animation starts, hideOnTimeoutTask is posted with a 2000 ms
                // delay.
                c.postDelayedIfNonNegative(c.hideOnTimeoutTask, 2000L);
                break;
        }
    }
}
