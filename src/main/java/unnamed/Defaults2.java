/*
 * Exposes a zero constant; class initialization also reads SharedState.INSTANCE.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_ZERO = 0;

    static {
        SharedState state = SharedState.INSTANCE;
    }
}
