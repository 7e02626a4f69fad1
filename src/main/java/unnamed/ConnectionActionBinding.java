/*
 * Binds a button to an enabled flag and a view model: setters and change callbacks set bits in
 * dirtyFlags, and executeBindings later applies only the view updates whose bits are set. The
 * enabled state is applied when bit 0x2 or 0x8 is set, the text when 0x1, 0x4 or 0x8 is set, and
 * the click listener only when 0x8 is set. Taps post a CLICK event to the view model's
 * buttonEvents when a view model is bound. dirtyFlags is read and written under the instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class ConnectionActionBinding extends ViewDataBinding implements ClickHandler2 {
    public Button button;
    public Boolean enabledFlag;
    public BrushHeadViewModel viewModel;
    public PositionClickListener clickListener;
    /**
     * Bit 0x1 means the view model was replaced or reported change id 0, 0x2 the enabled flag was
     * set, 0x4 the view model reported change id 35, and 0x8 everything was invalidated.
     */
    public long dirtyFlags;

    @Override
    public void onTap(final int n) {
        final BrushHeadViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.buttonEvents.post(ButtonEvent.CLICK);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared in one locked step, so a bit set while the bindings
        // run is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean enabledFlag = this.enabledFlag;
        final BrushHeadViewModel viewModel = this.viewModel;
        boolean isNext = false;
        // Example: after setEnabledState alone, dirtyFlags is 0x2, so 0x2 & 0xA is nonzero and the
        // enabled state is applied while 0x2 & 0xD and 0x2 & 0x8 are zero, leaving text and
        // listener untouched.
        final boolean enabled = (dirtyFlags & 0xAL) != 0L ? ViewDataBinding.safeUnbox(enabledFlag) : false;
        final long textFlags = dirtyFlags & 0xDL;
        String localizedString = null;
        Object action = null;
        // The label depends only on whether actionKind is ActionKind.Next; a null view model or
        // any other kind selects the other string.
        if (textFlags != 0L) {
            if (viewModel != null) {
                action = viewModel.actionKind;
            }
            if (action == ActionKind.Next) {
                isNext = true;
            }
            if (textFlags != 0L) {
                dirtyFlags |= isNext ? 32L : 16L;
            }
            localizedString = SydalioStrings.getString(isNext ? 2132017719 : 2132017721, this.button.getResources());
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            this.button.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            TextBinder.setText(this.button, localizedString);
        }
        // The listener is reattached only on a full refresh, since invalidateAll is the only
        // method here that sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = true;
            if (this.dirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x8, which on its own
            // already selects all three views through the 0xA, 0xD and 0x8 masks.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only observed object 0 is handled; within it, change id 0 sets 0x1 and id 35 sets 0x4,
        // both of which only affect the text, and any other id reports no change.
        if (n != 0) {
            return false;
        }
        final BrushHeadViewModel brushHeadViewModel = (BrushHeadViewModel) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n2 != 35) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public boolean onChangeViewModel(final int n, final Object o) {
        this.setViewModel((BrushHeadViewModel) o);
        return true;
    }

    /**
     * Sets only bit 0x2, so the next pass refreshes the enabled state alone.
     */
    public void setEnabledState(final Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(86);
        this.requestRebind();
    }

    public void setViewModel(final BrushHeadViewModel viewModel) {
        // After the registration is updated and the field stored, bit 0x1 makes the next pass
        // recompute the label from the new view model's actionKind.
        this.updateRegistration(viewModel, 0);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(343);
        this.requestRebind();
    }

    public ConnectionActionBinding(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
