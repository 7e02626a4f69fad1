/*
 * A pointer input handler whose kind picks one of two coroutine bodies. Both read state and
 * _boundsCache, which the caller sets after construction. A suspended result is returned
 * unchanged; otherwise invoke returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerHandler2 implements PointerInputEventHandler {
    public opb state;
    public Object _boundsCache;
    public final int kind;

    public PointerHandler2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(uc9 scope, em2 continuation) {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 requires _boundsCache to be an nrb, or the cast fails.
                Object result = c06.x(new vn2(scope, this.state, (nrb) this._boundsCache, null, 0), continuation);
                if (result == to2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            default:
                // Here the scope must be a cjb, and _boundsCache an f4d.
                cjb node = (cjb) scope;
                node.getClass();
                jnc rootCoordinates = aod.J(node).z;
                e holder = new e(3, (byte) 0);
                holder.c = rootCoordinates;
                // The fence keeps the write of holder.c from moving past the stores that hand
                // holder to k0d.q.
                VarHandle.storeStoreFence();
                Object runResult = k0d.q(scope, new wka((f4d) _boundsCache, holder, this.state, null), continuation);
                if (runResult == to2.COROUTINE_SUSPENDED) {
                    return runResult;
                }
                return unit;
        }
    }
}
