/*
 * Forwards each FloatProvider call to whatever provider the StateHolder holds at call time.
 * Swapping the held provider therefore changes later results without rebuilding this object. A
 * held value that is not a FloatProvider fails the cast.
 */
package unnamed;

public final class DelegatingFloatProvider implements FloatProvider {
    public StateHolder delegate;

    @Override
    public final float getValue() {
        return ((FloatProvider) delegate.getValue()).getValue();
    }

    @Override
    public final float getStart(LayoutDirection2 layoutDirection) {
        return ((FloatProvider) delegate.getValue()).getStart(layoutDirection);
    }

    @Override
    public final float getEnd(LayoutDirection2 layoutDirection) {
        return ((FloatProvider) delegate.getValue()).getEnd(layoutDirection);
    }

    @Override
    public final float getSize() {
        return ((FloatProvider) delegate.getValue()).getSize();
    }
}
