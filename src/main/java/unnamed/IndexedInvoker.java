/*
 * Adapts IndexedSource to ValueTransform by binding a fixed index at construction.
 */
package unnamed;

public final class IndexedInvoker implements ValueTransform {
    public final IndexedSource delegate;
    public final int index;

    public IndexedInvoker(IndexedSource delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is ignored, and every call reads delegate.valueAt(index) afresh.
        return this.delegate.valueAt(this.index);
    }
}
