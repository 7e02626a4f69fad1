/*
 * Callback whose behaviour is fixed by kind at construction: kind 0 invalidates the owner's
 * current ActionMode when there is one and returns Unit; any other kind calls
 * owner.invalidator.invalidate() and returns a new ActionModeSession bound to the same owner, so
 * owner must be set before invoke.
 */
package unnamed;

import android.view.ActionMode;

import java.lang.invoke.VarHandle;

public final class ActionModeInvalidator implements ValueTransform {
    public ActionModeOwner owner;
    public final int kind;

    public ActionModeInvalidator(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            this.owner.invalidator.invalidate();
            ActionModeSession result = new ActionModeSession(0);
            result.owner = this.owner;
            VarHandle.storeStoreFence();
            return result;
        }
        Unit unit = Unit.INSTANCE;
        ActionMode actionMode = this.owner.actionMode;
        if (actionMode != null) {
            actionMode.invalidate();
        }
        return unit;
    }
}
