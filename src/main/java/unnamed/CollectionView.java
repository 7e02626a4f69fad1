/*
 * Abstract adapter that wraps another ValueAdapter and reports its text as the wrapped adapter's
 * text followed by ".collection()".
 */
package unnamed;

public abstract class CollectionView extends ValueAdapter {
    public static final SpacingSpec pool = new SpacingSpec(2);
    public final ValueAdapter delegate;

    public CollectionView(ValueAdapter adapter) {
        this.delegate = adapter;
    }

    @Override 
    public final String toString() {
        return this.delegate + ".collection()";
    }
}
