/*
 * Exposes the current value of a ProgressSource and delegates key lookup, removal and combination
 * to TypeUtils.
 */
package unnamed;

public final class ScaledProgress implements ProgressScale {
    public ProgressSource $progress;

    @Override
    public final MobileNumberConfig minusKey(MapKey key) {
        return TypeUtils.minusKey(this, key);
    }

    @Override
    public final float getValue() {
        return this.$progress.getValue();
    }

    @Override
    public final MobileNumberConfig plus(MobileNumberConfig context) {
        return TypeUtils.plus(this, context);
    }

    @Override
    public final MapEntry get(MapKey key) {
        return TypeUtils.get(this, key);
    }

    @Override
    public final Object fold(BinaryTransform operation, Object initial) {
        // Applies operation once to initial and this object and returns its result, with no other
        // elements to visit.
        return operation.invoke(initial, this);
    }
}
