/*
 * Reports a lock state as ConstantFlags, plus a boolean locked check.
 */
package unnamed;

public interface Lockable {
    ConstantFlags getLockState();
    boolean isLocked();
}
