/*
 * Binds a settings row: an icon, an action button and a status icon, driven by a LoginViewModel, a
 * ComposableContent and an ImageDecoration. Changes are recorded as bits in dirtyFlags under the
 * object's lock. Bit 1 marks a view-model change and bit 4 is set by k() for a full refresh. e()
 * takes and clears the flags atomically, then pushes only the values whose masks match. Mask 5
 * (bits 1 and 4) covers view-model visibility, mask 6 (bits 2 and 4) covers content, and bit 4
 * alone covers decoration.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public final class SettingsItemBinding extends onc implements ObservableBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public Button settingsItemAction;
    public ImageView settingsItemIcon;
    public ImageView settingsItemStatusIcon;
    public LoginViewModel viewModel;
    public ComposableContent content;
    public ImageDecoration decoration;

    static {
        VIEWS_WITH_IDS.put(2131363728, 4);
    }

    /**
     * Example: after setViewModel the flags are 1, so only the icon and action visibility update.
     * After k() the flags are 4, so every block runs.
     */
    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ComposableContent composableContent = this.content;
        LoginViewModel loginViewModel = this.viewModel;
        int description;
        int icon;
        if ((6 & dirty) != 0) {
            if (composableContent != null) {
                description = composableContent.descriptionRes;
                icon = composableContent.iconRes;
            } else {
                description = 0;
                icon = 0;
            }
        } else {
            description = 0;
            icon = 0;
        }
        // Defaults apply when the view model is null under mask 5: the icon is shown and the
        // action is hidden.
        boolean disabled = true;
        boolean enabled = false;
        if ((5 & dirty) != 0) {
            if (loginViewModel != null) {
                enabled = loginViewModel.state.enabled;
            }
            disabled = !enabled;
        }
        if ((5 & dirty) != 0) {
            SpanFactory.setVisible(this.settingsItemIcon, disabled);
            BindingAdapterUtil.setVisible(this.settingsItemAction, enabled);
        }
        if ((dirty & 4) != 0) {
            SpanFactory.applyDecoration(this.settingsItemStatusIcon, this.decoration);
        }
        if ((6 & dirty) != 0) {
            ValueAdapter.setImageResourceIfSet(this.settingsItemStatusIcon, icon);
            ValueAdapter.setImageDescription(this.settingsItemStatusIcon, description);
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit 4,
            // which e() treats as "everything changed".
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final void dispatchFirstEvent() {
        LoginViewModel loginViewModel = this.viewModel;
        if (loginViewModel != null) {
            // Posts StatelessSingleton.primary to the view model's events; with no view model
            // nothing happens.
            loginViewModel.events.post(StatelessSingleton.primary);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean o(int i, int fieldId, Object obj) {
        // Only a change of field 0 on observed object 0 marks the view model dirty (bit 1) and
        // reports the change as handled. Every other combination returns false.
        if (i == 0) {
            LoginViewModel loginViewModel = (LoginViewModel) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean v(int i, Object obj) {
        // The variable id is not checked, so any value is treated as the view model, and a value
        // of another type throws ClassCastException.
        setViewModel((LoginViewModel) obj);
        return true;
    }

    public final void setViewModel(LoginViewModel loginViewModel) {
        // Observation is registered under slot 0, the same slot that o() checks, before the field
        // is replaced.
        x(loginViewModel, 0);
        this.viewModel = loginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        n(343);
        q();
    }

    public SettingsItemBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
