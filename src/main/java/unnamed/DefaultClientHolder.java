/*
 * Holds one shared LazyProvider built from an IndexedLambda with index 27.
 */
package unnamed;

public abstract class DefaultClientHolder {

    public static final LazyProvider defaultInstance;

    static {
        IndexedLambda builder = new IndexedLambda(27);
        defaultInstance = new LazyProvider(builder);
    }
}
