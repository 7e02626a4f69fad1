/*
 * Back-press callback that reads a Function0 from a MutableValue2 on each back press and invokes
 * it, so the action current at that moment is the one that runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyBackCallback extends BackPressedCallback {

    public final MutableValue2 lazyAction;

    public LazyBackCallback(MutableValue2 action, boolean enabled) {
        super(enabled);
        this.lazyAction = action;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) lazyAction.getValue()).invoke();
    }
}
