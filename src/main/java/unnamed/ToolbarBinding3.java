/*
 * Binds a LoginViewModel to an ImageView and a Toolbar. setVariable, onFieldChange and
 * invalidateAll mark bits in dirtyFlags under the object lock. executeBindings takes and clears
 * those bits, then refreshes only the parts the bits select.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import java.lang.invoke.VarHandle;

public final class ToolbarBinding3 extends DataBindingBase implements ObservableBinding {
    public ImageView imageView;
    public Toolbar toolbar;
    public LoginViewModel viewModel;
    /**
     * Bit 1 marks a changed view model, and bit 4 marks a full rebind.
     */
    public long dirtyFlags;

    public ToolbarBinding3(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: invalidateAll leaves 4, so all three blocks run. setVariable leaves 1, so only
        // the navigation listener is rebuilt.
        if ((j & 4) != 0) {
            SpanFactory.bindImage(this.imageView, this.viewModel);
        }
        if ((6 & j) != 0) {
            ViewAdapters.setStartValue(this.imageView, 0);
            ViewAdapters.setEndValue(this.imageView, 0);
        }
        if ((j & 5) != 0) {
            // A new listener wrapping the current viewModel replaces the previous one each time
            // this block runs.
            ClickDispatcher dispatcher = new ClickDispatcher(26);
            dispatcher.target = this.viewModel;
            VarHandle.storeStoreFence();
            this.toolbar.setNavigationOnClickListener(dispatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-rebind bit.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only observable 0 with field 0 marks the model dirty. It sets bit 1 and does not request
        // a rebind itself.
        if (i != 0) {
            return false;
        }
        LoginViewModel viewModel = (LoginViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Registers obj as observable 0 so its changes reach onFieldChange, and keeps it for the
        // bindings. Any variable id is accepted, and the method always returns true.
        LoginViewModel viewModel = (LoginViewModel) obj;
        updateRegistration(viewModel, 0);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(343);
        requestRebind();
        return true;
    }
}
