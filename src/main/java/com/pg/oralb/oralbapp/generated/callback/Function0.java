/*
 * Adapts a Kotlin no-argument function to an indexed listener: invoke passes the stored index to
 * onUnitCallback and returns that call's result.
 */
package com.pg.oralb.oralbapp.generated.callback;

import androidx.annotation.NonNull;

public final class Function0 implements kotlin.jvm.functions.Function0 {

    final Listener listener;
    final int index;

    public Function0(@NonNull Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public kotlin.Unit invoke() {
        return listener.onUnitCallback(index);
    }

    public interface Listener {
        kotlin.Unit onUnitCallback(int index);
    }
}
