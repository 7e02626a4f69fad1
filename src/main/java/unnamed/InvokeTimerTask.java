package unnamed;

import java.util.TimerTask;

/**
 * Invokes the callback on the Timer's thread each time the task fires.
 */
public final class InvokeTimerTask extends TimerTask {
    public final n85 callback;

    public InvokeTimerTask(n85 callback) {
        this.callback = callback;
    }

    @Override // java.util.TimerTask
    public final void run() {
        this.callback.invoke();
    }
}
