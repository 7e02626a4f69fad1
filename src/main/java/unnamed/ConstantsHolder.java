/*
 * Holds a zero default; loading the class also builds two dispatchers it discards.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        new CoroutineDispatcher(3, null, 0);
        new CoroutineDispatcher2(3, null, 0);
    }
}
