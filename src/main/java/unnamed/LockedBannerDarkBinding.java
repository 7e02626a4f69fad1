/*
 * Data-binding class for a layout made of a root ConstraintLayout, one included binding and a
 * ComposeView. Pending changes are bits in mDirtyFlags: 1 and 2 when o() gets a change for local
 * field 0 or 1, 4 when a view model is set, and 8 for the full rebind k() requests. e() takes and
 * clears those bits under the lock. It then passes a checked value and, on a full rebind, a title
 * into the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LockedBannerDarkBinding extends DataBindingBase {
    public static final b3a INCLUDES_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        b3a _includedLayouts = new b3a(3);

        String[] layouts = new String[]{"locked_banner_dark"};
        _includedLayouts.C(0, new int[]{1}, new int[]{R.layout.locked_banner_dark}, layouts);
        INCLUDES_LAYOUTS = _includedLayouts;
        SparseIntArray _sparseIntArray = new SparseIntArray();

        // Maps one view id to slot 2, the ComposeView read in the constructor. Slot 1 holds the
        // included layout registered above.
        _sparseIntArray.put(2131362384, 2);
        VIEWS_WITH_IDS = _sparseIntArray;
    }

    public long mDirtyFlags;

    public LockedBannerDarkBinding(View root) {
        Object[] views = onc.m(root, 3, INCLUDES_LAYOUTS, VIEWS_WITH_IDS);
        ComposeView composeView = (ComposeView) views[2];
        BrushingSessionBinding2 brushingBinding = (BrushingSessionBinding2) views[1];
        super(2, root, null);

        this.composeView = composeView;
        this.brushingBinding = brushingBinding;
        // k() at the end of the constructor replaces these all-set bits with 8.
        mDirtyFlags = -1L;
        if (brushingBinding != null) {
            brushingBinding.j = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        u(root);
        k();
    }

    @Override
    public final void e() {
        long _dirtyFlags = 0L;
        // Flags are read and cleared together under the lock, so a change flagged while this
        // method runs is kept for the next pass.
        synchronized (this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChallengeShareHandler _viewModel = this.viewModel;
        // 0xD is bits 1, 4 and 8. The checked value is recomputed when local field 0 changed, the
        // view model changed, or a full rebind was requested, but not for bit 2 alone.
        long _lockedDarkBanner = 0xDL;

        boolean _lockedPremiumPopupVisible = false;
        if ((_dirtyFlags & _lockedDarkBanner) != 0L) {

            ObservableValue _lockedDarkState = null;
            if (_viewModel != null) {
                _lockedDarkState = _viewModel.challengeState;
            }

            this.w(0, _lockedDarkState);
            Boolean _igniteShareComposable = _lockedDarkState != null ? (Boolean) _lockedDarkState.getValue() : null;
            _lockedPremiumPopupVisible = onc.s(_igniteShareComposable);
        }

        // The title is set only on a full rebind, since it does not depend on the view model.
        if ((_dirtyFlags & 8L) != 0L) {
            String _selectBrush = SydalioStrings.getString(2132017745, e.getResources());

            this.brushingBinding.setTitle(_selectBrush);
        }

        if ((_dirtyFlags & _lockedDarkBanner) != 0L) {
            SpanFactory.setChecked(this.brushingBinding.e, _lockedPremiumPopupVisible);
        }

        this.brushingBinding.f();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.brushingBinding.i()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are dropped in favour of the
            // full-rebind bit.
            this.mDirtyFlags = 8L;
        }

        this.brushingBinding.k();
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                MergedSourcePipe state = (MergedSourcePipe) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                BrushingSessionBinding2 binding = (BrushingSessionBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void t(LifecycleProvider lifecycleOwner) {
        super.t(lifecycleOwner);
        this.brushingBinding.t(lifecycleOwner);
    }

    @Override
    public final boolean v(int variableId, Object variable) {
        // Every variable id is treated as the view model, so a value of another type fails the
        // cast.
        setViewModel((ChallengeShareHandler) variable);

        return true;
    }

    @Override
    public final void setViewModel(ChallengeShareHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        n(343);
        q();
    }
}
