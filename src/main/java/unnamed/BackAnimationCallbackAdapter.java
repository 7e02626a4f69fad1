/*
 * Forwards the four system predictive-back callbacks to four assignable handler fields, and wraps
 * each start and progress BackEvent in a new BackEventInfo. Every field must be set before the
 * system calls back, or the matching method throws NullPointerException.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackAnimationCallbackAdapter implements OnBackAnimationCallback {
    public MultiActionFunction2 onStarted;
    public MultiCaseLambda2 onProgressed;
    public BackInvokedAction onInvoked;
    public DispatchTask onCancelled;

    public final void onBackProgressed(BackEvent backEvent) {
        backEvent.getClass();
        this.onProgressed.invoke(new BackEventInfo(backEvent));
    }

    public final void onBackCancelled() {
        this.onCancelled.invoke();
    }

    public final void onBackStarted(BackEvent backEvent) {
        backEvent.getClass();
        this.onStarted.invoke(new BackEventInfo(backEvent));
    }

    @Override
    public final void onBackInvoked() {
        this.onInvoked.invoke();
    }
}
