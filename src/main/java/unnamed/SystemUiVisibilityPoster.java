/*
 * Defers system UI visibility changes. Each callback builds a ChannelTaskRunnable holding this
 * listener and the visibility value, then posts it to anchorView, so it is handled later on the
 * view's thread rather than inside the callback.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;

public final class SystemUiVisibilityPoster implements View.OnSystemUiVisibilityChangeListener {
    public View anchorView;
    public SystemUiVisibilityHandler listener;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        View anchorView = this.anchorView;
        ChannelTaskRunnable runnable = new ChannelTaskRunnable(2);
        runnable.target = this;
        runnable.argument = visibility;
        // The fence orders the target and argument writes before post hands the runnable off.
        VarHandle.storeStoreFence();
        anchorView.post(runnable);
    }
}
