/*
 * Frame callback chosen by kind: kind 0 treats payload as a Context and posts a ContextTask(1)
 * with it on an async main-looper Handler after a random delay; any other kind runs payload as a
 * Runnable.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public Object payload;

    public DelayedFrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0 -> {
                Context context = (Context)payload;
                Handler loggingDelayer = Handler.createAsync(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the draw is 0–999 and the delay 5000–5999 ms; a
                // draw of 250 gives 5250 ms.
                int loggingDelay = new Random().nextInt(Math.max(1000, 1));
                ContextTask task = new ContextTask(1);
                task.context = context;
                VarHandle.storeStoreFence();
                loggingDelayer.postDelayed(task, loggingDelay + 5000);
            }
            default -> {
                ((Runnable) payload).run();
            }
        }
    }
}
