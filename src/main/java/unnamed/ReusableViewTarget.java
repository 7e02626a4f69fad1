/*
 * Data binding with no variables and no observed fields. generation acts as a dirty flag:
 * invalidateAll sets it to 1 before requesting a rebind, and executing the bindings resets it to
 * 0. Every access to it is synchronized on the instance.
 */
package unnamed;

import android.view.View;

public final class ReusableViewTarget extends BaseBinding {
    public long generation;

    public ReusableViewTarget(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.generation = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.generation != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.generation = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
