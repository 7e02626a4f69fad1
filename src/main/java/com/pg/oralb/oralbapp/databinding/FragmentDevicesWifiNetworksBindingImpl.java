/*
 * Maps the inflated Wi-Fi views into the base fields and applies fixed app bar and checkbox texts.
 * It keeps the checkbox row and the network row in step with the view model. The model and two of
 * its LiveData values are watched through local field slots, and each change sets a dirtyFlags bit
 * and requests a rebind. executeBindings clears the bits and re-reads only what those bits touch.
 * It then re-registers the LiveData observers against the current model and pushes values into the
 * nested checkbox binding and WifiNetworkRowViewAdapter. The app bar action click goes to the
 * model's onAppbarActionClick.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.state.WifiNetworkRowState;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.WifiNetworkRowView;
import com.pg.oralb.oralbapp.ui.devices.DevicesWifiViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.WifiNetworkRowViewAdapter;

public class FragmentDevicesWifiNetworksBindingImpl extends FragmentDevicesWifiNetworksBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bits are 1 for the checkbox binding, 2 for the checked LiveData in slot 1, 4 for the
     * view model, 8 for the row-state LiveData in slot 3, and 16 for a full refresh.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener mCallback3;
    /**
     * The base class has no field for the root ConstraintLayout, so it is kept here just to clear
     * its tag.
     */
    private final ConstraintLayout mboundView0;

    static {
        IncludedLayouts layouts = new IncludedLayouts(7);
        includes = layouts;
        // Layout 0 includes more_checkbox_item, and its binding occupies slot 3 of the seven-slot
        // array.
        layouts.setIncludes(0, new String[]{"more_checkbox_item"}, new int[]{3}, new int[]{R.layout.more_checkbox_item});
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // These three views are located by id rather than by tag, into slots 4 through 6.
        ids.put(R.id.network_tip, 4);
        sViewsWithIds.put(R.id.wifi_network, 5);
        sViewsWithIds.put(R.id.wifi_list, 6);
    }

    public FragmentDevicesWifiNetworksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private FragmentDevicesWifiNetworksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers slot 0 for the checkbox binding, 1 for checked, 2 for
        // the view model and 3 for row state.
        super(bindingComponent, root, 4, (Appbar)bindings[1] , (MoreCheckboxItemBinding)bindings[3] , (WifiNetworkRowView)bindings[2] , (ComposeView)bindings[4] , (RecyclerView)bindings[6] , (TextView)bindings[5] );
        this.appbar.setTag(null);
        setContainedBinding(this.checkboxItemBinding);
        this.wifiNetworkRow.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created with source id 1. onViewClick ignores the id because this is the only callback.
        this.mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeCheckboxBinding(MoreCheckboxItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(DevicesWifiViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles slot 3, the LiveData that executeBindings registers from getRowState().
     */
    private boolean onChangeNetworkList(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles slot 1, the LiveData that executeBindings registers from getChecked().
     */
    private boolean onChangeConnectionState(MutableLiveData data, int fieldId) {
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

        return this.checkboxItemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 16 makes the next executeBindings take every branch, since each mask below
            // includes 16.
            this.dirtyFlags = 16L;
        }

        this.checkboxItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration and updateLiveDataRegistration calls. Each
        // handler marks its bit only for fieldId 0.
        switch(localFieldId) {
            case 0:
                return this.onChangeCheckboxBinding((MoreCheckboxItemBinding)object, fieldId);
            case 1:
                return this.onChangeConnectionState((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeViewModel((DevicesWifiViewModel)object, fieldId);
            case 3:
                return this.onChangeNetworkList((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.checkboxItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DevicesWifiViewModel viewModel) {
        // Slot 2 now follows the new model, whose whole-object change notifications set bit 4.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // A click with no model set is dropped.
        DevicesWifiViewModel viewModel = this.viewModel;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.onAppbarActionClick();
        }

    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once. When it is null, listener, checked and rowState stay null, and those nulls
        // are still passed on to the views.
        DevicesWifiViewModel viewModel = this.viewModel;
        Boolean checked = null;
        CompoundButton.OnCheckedChangeListener listener = null;
        WifiNetworkRowState rowState = null;

        // 30 = 16|8|4|2, so every bit except 1 needs model values. A flags value of 1, a checkbox
        // binding change alone, skips to executeBindingsOn.
        if ((flags & 30L) != 0L) {
            // 20 = 16|4: the listener depends only on the model, so a LiveData change does not
            // re-fetch it.
            if ((flags & 20L) != 0L && viewModel != null) {
                listener = viewModel.getOnCheckedChangeListener();
            }

            // 22 = 16|4|2: re-read on a full refresh, a new model, or a change to the checked
            // LiveData.
            if ((flags & 22L) != 0L) {
                LiveData checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.getChecked();
                } else {
                    checkedData = null;
                }

                // Moves slot 1 observation to the current model's LiveData, or drops it when there
                // is none. A later value change reaches onFieldChange case 1 and sets bit 2.
                updateLiveDataRegistration(1, checkedData);
                if (checkedData != null) {
                    // The value can be null before the LiveData is first set, and then null goes
                    // to setChecked.
                    checked = (Boolean)checkedData.getValue();
                }
            }

            // 28 = 16|8|4. A new row state alone gives flags 8: 8 & 28 = 8 runs this block and
            // setState, while 8 & 22 = 0 and 8 & 20 = 0 skip both checkbox updates.
            if ((flags & 28L) != 0L) {
                LiveData rowStateData;
                if (viewModel != null) {
                    rowStateData = viewModel.getRowState();
                } else {
                    rowStateData = null;
                }

                // Same re-registration for slot 3, whose changes set bit 8.
                updateLiveDataRegistration(3, rowStateData);
                if (rowStateData != null) {
                    rowState = (WifiNetworkRowState)rowStateData.getValue();
                }
            }
        }

        // Static values, only bound after invalidateAll()
        if ((flags & 16L) != 0L) {
            AppbarAdapter.setTitleVisible(this.appbar, true);
            AppbarAdapter.setLogoVisible(this.appbar, false);
            AppbarAdapter.setActionVisible(this.appbar, true);
            AppbarAdapter.setActionEnabled(this.appbar, true);
            // The action button ends in onViewClick through mCallback3.
            AppbarAdapter.setOnActionClickListener(this.appbar, this.mCallback3);
            AppbarAdapter.setTitle(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.wifi_networks_title));
            // These values go to variables of the nested checkbox binding, which applies them when
            // executeBindingsOn runs it below.
            this.checkboxItemBinding.setEnabled(Boolean.TRUE);
            this.checkboxItemBinding.setSubtitle($InternalALPlugin.e(this.getRoot().getResources(), R.string.smart_charger_wifi_subtitle));
            this.checkboxItemBinding.setTitle($InternalALPlugin.e(this.getRoot().getResources(), R.string.smart_charger_wifi_title));
        }

        if ((flags & 22L) != 0L) {
            this.checkboxItemBinding.setChecked(checked);
        }

        if ((flags & 20L) != 0L) {
            this.checkboxItemBinding.setCheckedChangeListener(listener);
        }

        if ((flags & 28L) != 0L) {
            WifiNetworkRowViewAdapter.setState(this.wifiNetworkRow, rowState);
        }

        // Runs last, so the checkbox binding applies the values set above in the same pass.
        executeBindingsOn(this.checkboxItemBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 413 is the id setViewModel passes to notifyPropertyChanged. Any other id returns false.
        if (413 == variableId) {
            this.setViewModel((DevicesWifiViewModel) value);
            return true;
        } else {
            return false;
        }
    }
}
