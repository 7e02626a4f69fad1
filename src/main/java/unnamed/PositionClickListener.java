/*
 * Click listener bound to a fixed list position. Each click is first reported to the
 * OnClickBytecodeEntrypoint instrumentation hook and then passed to the owner together with that
 * position.
 */
package unnamed;

import android.view.View;

import io.embrace.android.embracesdk.internal.instrumentation.bytecode.OnClickBytecodeEntrypoint;

public final class PositionClickListener implements View.OnClickListener {
    public final ClickHandler2 owner;
    public final int position;

    public PositionClickListener(ClickHandler2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        OnClickBytecodeEntrypoint.onClick(v);
        // The position is the one captured when the listener was created, so a recycled view must
        // get a new listener if its position changes.
        this.owner.onItemClicked(this.position);
    }
}
