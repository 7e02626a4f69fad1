/*
 * Forwards each view click to an indexed listener. onClick first passes this object and the view
 * to the ViewSwazzledHooks pre-click hook, then calls onViewClick with the stored index, so one
 * listener can tell click sources apart.
 */
package com.pg.oralb.oralbapp.generated.callback;

import androidx.annotation.NonNull;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener listener;
    final int index;

    public OnClickListener(@NonNull Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, callbackArg_0);
        listener.onViewClick(index, callbackArg_0);
    }

    public interface Listener {
        void onViewClick(int index, android.view.View callbackArg_0);
    }
}
