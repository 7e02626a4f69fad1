/*
 * Maps the inflated remove-system views into the base fields and routes the app bar's navigation
 * click and the remove button to the view model. It also applies the app bar's fixed appearance. A
 * state change sets a bit in dirtyFlags under a lock and requests a rebind. executeBindings then
 * takes and clears those bits, applies the static setup only when bit 4 is set, and executes the
 * nested card binding every time. Click handlers read the viewModel field at click time, so a
 * model set after the first binding still receives clicks.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.devices.DevicesRemoveSystemViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentDevicesRemoveSystemBindingImpl extends FragmentDevicesRemoveSystemBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The bits are 1 for a nested card change, 2 for a view model change and 4 for a full refresh.
     * The field starts all-set, and the constructor's invalidateAll replaces that with 4.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        IncludedLayouts layouts = new IncludedLayouts(5);
        includes = layouts;
        // Layout 0 includes devices_card_brush_system_limited, and its binding is stored at slot 3
        // of the mapped array.
        layouts.setIncludes(0, new String[]{"devices_card_brush_system_limited"}, new int[]{3}, new int[]{R.layout.devices_card_brush_system_limited});
        sViewsWithIds.put(R.id.titleText, 4);
    }

    public FragmentDevicesRemoveSystemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 5-slot array: 0 root layout, 1 app bar, 2
        // remove button, 3 card binding, 4 title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private FragmentDevicesRemoveSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the nested card and slot 1 to the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (Appbar)bindings[1] , (DevicesCardBrushSystemLimitedBinding)bindings[3] , (Button)bindings[2] , (ConstraintLayout)bindings[0] , (TextView)bindings[4] );
        this.appbar.setTag(null);
        // Registers the card as a child binding so it is tied to this binding's rebind cycle.
        setContainedBinding(this.limitedBrushSystemBinding);
        this.removeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are what onViewClick switches on. Both callbacks must exist before
        // invalidateAll, because the first executeBindings attaches them.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0, the whole-object change id, marks a bit. Other property ids return false and
     * trigger no rebind.
     */
    private boolean onChangeItemBinding(DevicesCardBrushSystemLimitedBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(DevicesRemoveSystemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work also counts when the nested card has unapplied changes.
        return this.limitedBrushSystemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits give way to 4, which makes executeBindings
            // redo the whole static setup.
            this.dirtyFlags = 4L;
        }

        this.limitedBrushSystemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItemBinding((DevicesCardBrushSystemLimitedBinding)object, fieldId);
            case 1:
                return this.onChangeViewModel((DevicesRemoveSystemViewModel)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.limitedBrushSystemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DevicesRemoveSystemViewModel viewModel) {
        // Moves slot 1 observation to the new model before the field is replaced.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies listeners with id 413, the same id setVariable routes here, then schedules a
        // rebind. Bit 2 has no branch in executeBindings, so that pass only reaches the nested
        // card. The clicks pick up the new model directly.
        this.notifyPropertyChanged(413);
        super.requestRebind();
    }

    // Source id 1 is the appbar button, source id 2 the remove button.
    @Override
    public final void onViewClick(int sourceId, View view) {
        boolean defaultValue = false;
        // Any sourceId other than 1 or 2 does nothing. In both branches a click arriving before
        // setViewModel is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DevicesRemoveSystemViewModel viewModel = this.viewModel;
                boolean hasViewModel = defaultValue;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.showRemoveSystemModal();
                }
            }
        } else {
            DevicesRemoveSystemViewModel viewModel = this.viewModel;
            boolean hasViewModel = defaultValue;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.navigateBack();
            }
        }

    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving during the update sets
            // fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // After setViewModel alone, flags is 2, and 2 & 4 = 0 skips this block.
        if ((flags & 4L) != 0L) {
            AppbarAdapter.setNavigationIcon(this.appbar, AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_close_with_tint));
            // The slot that FragmentDevicesBrushConnectBindingImpl sets as setTitlePosition(4), after the same close icon.
            AppbarAdapter.setTitlePosition(this.appbar, 4);
            AppbarAdapter.setTitleVisible(this.appbar, true);
            AppbarAdapter.setLogoVisible(this.appbar, false);
            AppbarAdapter.setActionVisible(this.appbar, false);
            AppbarAdapter.setActionEnabled(this.appbar, false);
            AppbarAdapter.setOnNavigationClickListener(this.appbar, this.mCallback1);
            this.removeButton.setOnClickListener(this.mCallback2);
        }

        // Runs whatever the flags are, letting the card apply its own pending changes.
        executeBindingsOn(this.limitedBrushSystemBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 413 is the only variable this binding accepts. Any other id returns false.
        if (413 == variableId) {
            this.setViewModel((DevicesRemoveSystemViewModel)value);
            return true;
        } else {
            return false;
        }
    }
}
