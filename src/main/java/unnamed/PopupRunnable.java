/*
 * A runnable whose work depends on mode and that acts on one dialog object. Mode 0 calls v with 0
 * when bit 1 of W is set, and with 108 when bit 4096 is set, then clears W and V. Any other mode
 * shows the popup window at the top, cancels any earlier fade, and then either fades the view in
 * or makes it fully visible at once.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable{
		public androidx.appcompat.app.b dialog;
		public final int mode;

		public PopupRunnable(int mode) {
				this.mode = mode;
		}

    @Override
    public final void run() {
        switch (mode){
            case  0: {
                androidx.appcompat.app.b delegate = this.dialog;
                if ((delegate.W & 1) != 0) {
                    delegate.v(0);
                }
                if ((delegate.W & 4096) != 0) {
                    delegate.v(108);
                }
                delegate.V = false;
                delegate.W = 0;
                return;
            }

            default: {
                androidx.appcompat.app.b owner = this.dialog;
                // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
                owner.t.showAtLocation(owner.s, 55, 0, 0);
                ViewFadeAnimator current = owner.v;
                if (current != null) {
                    current.cancel();
                }
                if (owner.w) {
                    View anchorView = owner.x;

                    // Fades in only when an anchor view exists and has been laid out; otherwise
                    // the view is shown at full alpha with no animation.
                    if ((anchorView != null) && anchorView.isLaidOut()) {
                        owner.s.setAlpha(0.0F);
                        ViewFadeAnimator animator = ViewHelpers.animate(owner.s);
                        animator.alpha(1.0F);
                        owner.v = animator;
                        AnimatorCallbacks listener = new AnimatorCallbacks(0);
                        listener.owner = this;
                        animator.setListener(listener);
                        return;
                    }
                }
                owner.s.setAlpha(1.0F);
                owner.s.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

}
