/*
 * Data binding for a layout holding an app bar and a compose view, bound to a profile state.
 * dirtyFlags tracks pending work: flag 1 marks a model change and flag 2 marks initial setup. e()
 * reads and clears the flags under the lock, and when flag 2 was set it makes the app bar visible,
 * attaches the click listener and disables the bar. A click posts a profile action to the model's
 * settings value when a model is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public final class ToolbarLayoutBinding extends AppbarViewBinding implements ClickHandler2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final PositionClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Maps one view id to slot 2 of the bound views array, which the constructor reads as the
        // compose view; slot 0 is the root layout and slot 1 the app bar.
        sparseIntArray.put(2131362960, 2);
    }

    public ToolbarLayoutBinding(View root) {
        super(1, root, null);
        Object[] os = onc.m(root, 3, null, VIEWS_WITH_IDS);
        Appbar appbar = (Appbar) os[1];
        ComposeView composeView = (ComposeView) os[2];
        this.appbar = appbar;
        this.composeView = composeView;
        // The flags start fully set until k() replaces them with exactly flag 2.
        this.dirtyFlags = -1L;
        appbar.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        u(root);
        this.clickListener = new PositionClickListener(this, 1);
        k();
    }

    /**
     * The callback id is ignored, and nothing happens while no model is bound.
     */
    @Override
    public final void handleCallback(int i) {
        ProfileState profileState = this.model;
        if (profileState != null) {
            profileState.profileSettings.setValue(ProfileAction.INSTANCE);
        }
    }

    @Override
    public final void e() {
        long flags;
        // Taking and clearing the flags under the lock means a flag set concurrently is either
        // handled now or left for the next pass, never lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            BindingAdapters.setAppbarVisible(this.appbar, true);
            BindingAdapters.setAppbarClickListener(this.appbar, this.clickListener);
            BindingAdapters.setAppbarEnabled(this.appbar, false);
        }
    }

    /**
     * Reports whether any flag is still pending.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        q();
    }

    /**
     * Marks the model dirty only for local field 0 with field id 0; every other combination
     * returns false.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        ProfileState profileState = (ProfileState) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean v(int variableId, Object variable) {
        bindModel((ProfileState) variable);
        return true;
    }

    /**
     * Stores the model, then sets flag 1 under the lock.
     */
    @Override
    public final void bindModel(ProfileState profileState) {
        x(profileState, 0);
        this.model = profileState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        n(343);
        q();
    }
}
