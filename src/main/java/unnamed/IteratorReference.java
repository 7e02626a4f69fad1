/*
 * Function reference to SequenceProvider.iterator(): the shared ITERATOR instance takes one
 * argument, casts it to SequenceProvider, rejects null through getClass and returns that
 * provider's iterator.
 */
package unnamed;

public final class IteratorReference extends FunctionReference implements ValueTransform {
    public static final IteratorReference ITERATOR = new IteratorReference(1, SequenceProvider.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        SequenceProvider sequenceProvider = (SequenceProvider) obj;
        sequenceProvider.getClass();
        return sequenceProvider.iterator();
    }
}
