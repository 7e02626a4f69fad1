/*
 * Click listener whose constructor argument picks the outcome: mode 0 dispatches REPLACE and then
 * sends ReplaceSelected, and any other mode dispatches KEEP and then sends KeepSelected.
 */
package unnamed;

import android.view.View;

public final class ReplaceKeepClickListener implements View.OnClickListener
{
    public final int mode;
    /**
     * Must be assigned before the first click, because onClick uses it without a null check.
     */
    public ActionDispatcher3 presenter;
    
    public ReplaceKeepClickListener(final int n) {
        this.mode = n;
    }
    
    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final ActionDispatcher3 presenter = this.presenter;
        switch (mode) {
            case 0: {
                presenter.dispatch(ConflictChoice.REPLACE);
                presenter.events.send(ReplaceSelected.INSTANCE);
                return;
            }
            default: {
                presenter.dispatch(ConflictChoice.KEEP);
                presenter.events.send(KeepSelected.INSTANCE);
                return;
            }
        }
    }
}
