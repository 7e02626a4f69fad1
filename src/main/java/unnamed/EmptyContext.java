/*
 * Singleton empty context chain: lookups find nothing, removing a key changes nothing, adding a
 * context returns that context, and folding returns the initial value untouched.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ContextChain, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization returns the shared INSTANCE instead of creating a second copy.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public ContextChain minusKey(MapKey key) {
        // Calling getClass rejects a null key with NullPointerException.
        key.getClass();
        return this;
    }

    @Override
    public ContextChain plus(ContextChain context) {
        context.getClass();
        return context;
    }

    @Override
    public MapEntry get(MapKey key) {
        key.getClass();
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
