/*
 * Delivers one stored Bundle to callback.callback, choosing the method by caseIndex: 0 message
 * channel ready, 1 warmup completed, any other index minimized. Both callback and extras are
 * assigned after construction and are read only when run executes.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public Bundle extras;
    public ServiceCallbackStub callback;
    public final int $caseIndex;

    public CallbackRunnable(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        int i = this.$caseIndex;
        ServiceCallbackStub serviceCallbackStub = this.callback;
        switch (i) {
            case 0:
                serviceCallbackStub.callback.onMessageChannelReady(this.extras);
                return;
            case 1:
                serviceCallbackStub.callback.onWarmupCompleted(this.extras);
                return;
            default:
                serviceCallbackStub.callback.onMinimized(this.extras);
                return;
        }
    }
}
