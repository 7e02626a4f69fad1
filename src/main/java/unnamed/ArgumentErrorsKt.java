/*
 * Throws IllegalArgumentException carrying the given message, so a call to it never returns
 * normally.
 */
package unnamed;

public abstract class ArgumentErrorsKt {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
