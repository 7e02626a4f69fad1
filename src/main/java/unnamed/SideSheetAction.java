/*
 * Serves two callback roles, with target's expected type set by the path taken: b hands state to a
 * SideSheetBehavior target's w and returns true, while invoke passes state to the
 * PlayerEventListener it receives, choosing the call by kind.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAction implements ValueCallback, ViewCommand
{
    public int state;
    public Object target;
    public final int kind;
    
    public SideSheetAction(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean b(final View view) {
        ((SideSheetBehavior)this.target).w(this.state);
        return true;
    }
    
    @Override
    public final void invoke(final Object o) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a SheetTarget and calls r; any other kind expects a vj7 target
                // and calls C; a target of the wrong type throws ClassCastException.
                final SheetTarget sheetTarget = (SheetTarget)this.target;
                final PlayerEventListener listener = (PlayerEventListener)o;
                final Object sheetState = sheetTarget.sheetState;
                listener.r(this.state);
                return;
            }
            default: {
                ((PlayerEventListener)o).C((vj7)this.target, this.state);
                return;
            }
        }
    }
}
