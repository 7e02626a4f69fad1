/*
 * Cancellation listener in which kind selects the action. Kind 0 finishes the target
 * PendingRequest with null. Any other kind resets both clipboard flags on the target view model's
 * screen to the empty flags value.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationCallback implements CancellationSignal.OnCancelListener {
    public Object target;
    public final int kind;

    public CancellationCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancel() {
        switch(this.kind) {
            // This branch casts target with no null check, so target must be set before
            // cancellation fires.
            case 0: {
                ((PendingRequest)this.target).finish(null);
                return;
            }
            default: {
                // A null target or a null screen is tolerated here and only skips the reset.
                ClipboardViewModel clipboardViewModel = (ClipboardViewModel)this.target;
                if(clipboardViewModel != null) {
                    ScreenState screen = clipboardViewModel.screen;
                    if(screen != null) {
                        screen.clipboardFlagB.setValue(ClipboardFlags.toFlags(ClipboardFlags.EMPTY));
                    }
                    ScreenState screenAgain = clipboardViewModel.screen;
                    if(screenAgain != null) {
                        screenAgain.clipboardFlagA.setValue(ClipboardFlags.toFlags(ClipboardFlags.EMPTY));
                    }
                }
                return;
            }
        }
    }
}
