/*
 * Static helpers that always throw, either IllegalArgumentException or IllegalStateException, with
 * the given message.
 */
package unnamed;

public abstract class Failures {
    public static final void failArgument(String string) {
        throw new IllegalArgumentException(string);
    }

    public static final void failState(String string) {
        throw new IllegalStateException(string);
    }
}
