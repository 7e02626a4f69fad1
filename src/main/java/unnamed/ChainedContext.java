/*
 * Immutable linked context in which each node holds one element and the context to its left. fold
 * runs over the elements in insertion order, get searches from the newest element back to the
 * oldest, and minusKey rebuilds only the part of the chain that lies before the removed element.
 */
package unnamed;

public final class ChainedContext implements Context2 {
    public final Element element;
    public final Context2 left;

    public ChainedContext(Context2 left, Element element) {
        // getClass serves as a null check, so a null left fails here at construction.
        left.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final Object fold(Context2 initial, ComposeLambdaDispatcher2 operation) {
        // The left side is folded first, so operation sees the oldest element first and this
        // node's element last.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final Context2 minusKey(EncryptionKey key) {
        key.getClass();
        Element element = this.element;
        Element element2 = element.get(key);
        Context2 context2 = this.left;
        if (element2 != null) {
            // The key matched this node's element, so removing it leaves the left chain alone.
            return context2;
        }
        Context2 minusKey = context2.minusKey(key);
        // An unchanged left returns this same node; a left that became empty leaves the element
        // itself as the whole context.
        return minusKey == context2 ? this : minusKey == EmptyContext.INSTANCE ? element : new ChainedContext(minusKey, element);
    }

    @Override
    public final Element get(EncryptionKey key) {
        ChainedContext chainedContext = this;
        // Walks the chain in a loop rather than by recursion, handing off to the first left
        // context that is not chained.
        while (true) {
            Element element = chainedContext.element.get(key);
            if (element != null) {
                return element;
            }
            Context2 context2 = chainedContext.left;
            if (!(context2 instanceof ChainedContext)) {
                return context2.get(key);
            }
            chainedContext = (ChainedContext) context2;
        }
    }
}
