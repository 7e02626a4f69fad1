/*
 * Abstract CoroutineDispatcher3 subclass holding the constant FLAG_NONE, set to zero.
 */
package unnamed;

public abstract class BaseConstants extends CoroutineDispatcher3 {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}
