/*
 * Keeps a lazily built handle active only while a source is set and the enabled check returns
 * true. updateState activates the handle the first time both hold, and deactivates and drops it
 * when either fails. setSource reruns that check, and if the lazy value was already built, it
 * refreshes that value's controller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalHolder {
    public final Lazy2 lazyValue;
    public final Function0 isEnabled;
    public HolderSource source;
    public ConditionalHandle cachedHandle;

    public ConditionalHolder(Function0 factory, Function0 enabledCheck, int mask) {
        // Mask bit value 2 replaces the given check with DefaultLambdas.enabledCheck.
        Function0 enabled = (mask & 2) != 0 ? DefaultLambdas.enabledCheck : enabledCheck;
        this.isEnabled = enabled;
        this.lazyValue = new Lazy2(factory);
        // source is still null here, so this call never builds the lazy value.
        this.updateState();
    }

    public final void setSource(HolderSource source) {
        this.source = source;
        this.updateState();
        Lazy2 lazyValue = this.lazyValue;
        // Only an already built value is refreshed, so this never forces the factory. The handle
        // must be a BaseItem for the cast to succeed.
        if (lazyValue.isInitialized()) {
            ConditionalHandle handle = (ConditionalHandle) lazyValue.getValue();
            if (handle != null) {
                ((BaseItem) handle).controller.refresh();
            }
        }
    }

    public final void updateState() {
        boolean isValid;

        isValid = this.source == null || !(Boolean) this.isEnabled.invoke() ? false : true;
        // Only a valid call with no cached handle reads lazyValue, which may run the factory. A
        // null result leaves cachedHandle null, so each later valid call checks again.
        if (isValid && this.cachedHandle == null) {
            ConditionalHandle cachedHandle = null;
            ConditionalHandle lazyValue = (ConditionalHandle) this.lazyValue.getValue();
            if (lazyValue != null) {
                lazyValue.activate();
                cachedHandle = lazyValue;
            }
            this.cachedHandle = cachedHandle;
        } else if (!isValid) {
            ConditionalHandle cachedHandle = this.cachedHandle;
            if (cachedHandle != null) {
                cachedHandle.deactivate();
                this.cachedHandle = null;
            }
        }
    }
}
