/*
 * Passes each observed permit to callback, then finishes it only if callback returns normally.
 */
package unnamed;

public final class ForwardingObserver extends AnimatedValueBase implements ScopeObserver {
    public ValueTransform callback;

    @Override
    public final void observe(Finishable permit) {
        this.callback.invoke(permit);
        permit.finish();
    }
}
