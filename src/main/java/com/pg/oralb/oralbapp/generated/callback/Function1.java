/*
 * Adapts a Kotlin one-argument function to an indexed listener: invoke forwards the stored index
 * and its argument to onObjectCallback and returns that call's result.
 */
package com.pg.oralb.oralbapp.generated.callback;

import androidx.annotation.NonNull;

public final class Function1 implements kotlin.jvm.functions.Function1 {

    final Listener listener;
    final int index;

    public Function1(@NonNull Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public Object invoke(Object p) {
        return listener.onObjectCallback(index, p);
    }

    public interface Listener {
        Object onObjectCallback(int index, Object p);
    }
}
