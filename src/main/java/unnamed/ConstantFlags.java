/*
 * Flags whose state never changes: isExpired is always false, isActive is always true, and asSelf
 * returns itself.
 */
package unnamed;

public final class ConstantFlags
extends BaseFlags
implements Flags {
    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public ConstantFlags asSelf() {
        return this;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
