/*
 * Shared singleton tag holder with no state of its own.
 */
package unnamed;

public final class EmptyTagHolder extends TagBase {
    public static final EmptyTagHolder INSTANCE = new EmptyTagHolder();
}
