package unnamed;

/**
 * Both methods always throw, so code after a call to either of them never runs.
 */
public abstract class Preconditions4 {
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }
}
