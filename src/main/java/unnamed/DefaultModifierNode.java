/*
 * Supplies one shared DefaultValueHolder, built with 12 when the class loads, as the result of
 * every getResult call.
 */
package unnamed;

public final class DefaultModifierNode
extends AnimatedValueBase
implements ResultSupplier {
    public static final DefaultValueHolder defaultInstance;
    public boolean changed;

    @Override
    public final Object getResult() {
        return defaultInstance;
    }

    static {
        DefaultValueHolder defaultValueHolder;
        defaultInstance = defaultValueHolder = new DefaultValueHolder(12);
    }
}
