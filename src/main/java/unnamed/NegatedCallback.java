/*
 * Discards the incoming Boolean after casting it, then calls the wrapped callback with the inverse
 * of negate.
 */
package unnamed;

public final class NegatedCallback implements ValueTransform {
    public ValueTransform callback;

    public boolean negate;

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.callback.invoke(!this.negate);
        return kotlin.Unit.INSTANCE;
    }
}
