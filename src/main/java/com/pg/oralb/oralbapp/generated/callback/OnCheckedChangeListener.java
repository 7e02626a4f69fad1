package com.pg.oralb.oralbapp.generated.callback;

import androidx.annotation.NonNull;

/**
 * Sends every checked change, with its index and the original button and state, to the single
 * listener method onCheckedChanged.
 */
public final class OnCheckedChangeListener 
    implements android.widget.CompoundButton.OnCheckedChangeListener {

    final Listener listener;
    final int index;

    public OnCheckedChangeListener(@NonNull Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        listener.onCheckedChanged(index, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void onCheckedChanged(int index, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
