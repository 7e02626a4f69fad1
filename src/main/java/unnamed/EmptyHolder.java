/*
 * Holds one shared constant: the CurrentTimeMillisFunction singleton, exposed as DEFAULT.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final CurrentTimeMillisFunction DEFAULT = CurrentTimeMillisFunction.INSTANCE;
}
