package unnamed;

/**
 * Each back press reads the action from lazyAction at that moment, not at construction.
 */
public final class LazyBackCallback extends BackPressedCallback {

    public final MutableValue2 lazyAction;

    public LazyBackCallback(MutableValue2 action, boolean enabled) {
        super(enabled);
        this.lazyAction = action;
    }

    @Override
    public final void handleOnBackPressed() {
        ((n85) lazyAction.getValue()).invoke();
    }
}
