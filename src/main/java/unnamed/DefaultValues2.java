package unnamed;

/**
 * Holds DEFAULT_FLAGS of 0; loading this class also loads SharedState.
 */
public abstract class DefaultValues2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field forces SharedState to initialise
        SharedState state = SharedState.INSTANCE;
    }
}
