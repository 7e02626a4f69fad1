/*
 * Adapts a Kotlin no-argument function to java.util.TimerTask, so each firing of the timer task
 * calls the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.TimerTask;

public final class InvokeTimerTask extends TimerTask {
    public final Function0 callback;

    public InvokeTimerTask(Function0 callback) {
        this.callback = callback;
    }

    @Override // java.util.TimerTask
    public final void run() {
        this.callback.invoke();
    }
}
