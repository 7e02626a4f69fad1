package unnamed;

public final class NegatedCallback implements ValueTransform {
    public ValueTransform callback;

    public boolean negate;

    @Override
    public final Object invoke(Object _callback) {
        ValueTransform callback = this.callback;
        boolean negate = this.negate;
        ((Boolean) _callback).booleanValue();
        callback.invoke(!negate);
        return kotlin.Unit.INSTANCE;
    }
}
