/*
 * Subscribes a downstream observer to the inherited source through a wrapper chosen by variant.
 * Variant 0 wraps it in a SelectingObserver with a selector and settings. Any other value wraps it
 * in a CallbackObserver with a value acceptor and an action.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubscriptionDispatcher extends ObservableHolder {
    /**
     * argument and extra must be set before subscription with the types the variant expects, or
     * the casts in subscribeActual throw ClassCastException.
     */
    public Object argument;
    public Object extra;
    public final int variant;

    public SubscriptionDispatcher(EventHandler eventHandler, int i) {
        super(eventHandler);
        this.variant = i;
    }

    @Override
    public void subscribeActual(DownstreamObserver observer) {
        int i = this.variant;
        EventHandler source = this.source;
        switch (i) {
            case 0:
                ItemSelector selector = (ItemSelector) this.argument;
                SettingsSupplier settingsSupplier = (SettingsSupplier) this.extra;
                SelectingObserver selectingObserver = new SelectingObserver(observer);
                selectingObserver.selector = selector;
                selectingObserver.settings = settingsSupplier;
                // The fence orders the wrapper's field stores before the wrapper is handed to the
                // source.
                VarHandle.storeStoreFence();
                source.handle(selectingObserver);
                return;
            default:
                ValueAcceptor valueAcceptor = (ValueAcceptor) this.argument;
                Action2 action2 = (Action2) this.extra;
                CallbackObserver callbackObserver = new CallbackObserver();
                callbackObserver.observer = observer;
                callbackObserver.argument = valueAcceptor;
                callbackObserver.extra = action2;
                VarHandle.storeStoreFence();
                source.handle(callbackObserver);
                return;
        }
    }
}
