/*
 * Binds the dashboard layout to a MoreDashboardViewModel that is itself observable, registered as
 * local field 0. Each property-change id the model reports sets one bit in dirtyFlags.
 * executeBindings then calls only the getters whose bits are dirty and updates the matching views.
 * The action button's click returns through onViewClick, which calls restartSession.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreDashboardViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.NumberPickerAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.List;

public class FragmentMoreDashboardBindingImpl extends FragmentMoreDashboardBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root and number picker are bound views that the base class does not expose, so they are kept
     * here.
     */
    private final ConstraintLayout rootLayout;
    private final NumberPicker numberPicker;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 1 whole model, 2 picker values, 4 finished, 8 status text, 16 processing, 32 full
     * rebind. It starts with all bits set, and invalidateAll in the constructor narrows it to 32.
     */
    private long dirtyFlags = -1;
    static {
        // Slots 6 to 11 are views that have ids but no binding expressions; slots 0 to 5 are bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardTabs, 6);
        sViewsWithIds.put(R.id.linearLayoutSessionID, 7);
        sViewsWithIds.put(R.id.textViewSessionID, 8);
        sViewsWithIds.put(R.id.linearLayoutProcess, 9);
        sViewsWithIds.put(R.id.dataOutput, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    private FragmentMoreDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, the view model, and clears the binding tags on the
        // bound views before the first full pass.
        super(bindingComponent, root, 1, (Button) bindings[3], (ProgressBar) bindings[5], (TabLayout) bindings[6], (ScrollView) bindings[10], (Appbar) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (RecyclerView) bindings[11], (TextView) bindings[4], (TextView) bindings[8]);
        actionButton.setTag(null);
        progressBar.setTag(null);
        appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberPicker = (NumberPicker) bindings[2];
        this.numberPicker.setTag(null);
        processText.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public FragmentMoreDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings, so a full pass refreshes all views and
            // reruns the one-time appbar setup.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Worked mapping: a notification with id 256 sets bit 8, and mask 41 (32+8+1) then refreshes
     * only processText from getStatusText. Ids 104, 255 and 350 likewise select the picker values,
     * finished and processing blocks; any other id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(MoreDashboardViewModel viewModel, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (inId == 104) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (inId == 255) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (inId == 256) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (inId == 350) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model is registered, so every other localFieldId is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MoreDashboardViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MoreDashboardViewModel viewModel) {
        // Registering the model lets its property notifications reach onChangeViewModel. Bit 1
        // appears in every mask, so a new model refreshes every view.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        MoreDashboardViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.restartSession();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean processRunning = false;
        boolean dentinCleanClicked;
        String session;
        NumberPicker.OnValueChangeListener duration;
        List durationValues = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreDashboardViewModel viewModel = this.viewModel;
        // Each getter runs only when its own mask is dirty: 33 listener, 35 picker values, 37
        // finished, 41 status text, 49 processing. With a null model every value falls back to
        // null or false.
        if ((dirtyFlags & 63) != 0) {
            duration = (dirtyFlags & 33) != 0 && viewModel != null ? viewModel.getPickerListener() : null;
            session = (dirtyFlags & 41) != 0 && viewModel != null ? viewModel.getStatusText() : null;
            processRunning = (dirtyFlags & 49) != 0 && viewModel != null ? viewModel.getProcessing() : false;
            dentinCleanClicked = (dirtyFlags & 37) != 0 && viewModel != null ? viewModel.getFinished() : false;
            // When mask 35 is clean, durationValues keeps its initial null, but it is not applied
            // to the picker either.
            durationValues = (dirtyFlags & 35) != 0 && viewModel != null ? viewModel.getPickerValues() : durationValues;
        } else {
            duration = null;
            session = null;
            dentinCleanClicked = false;
        }
        if ((dirtyFlags & 37) != 0) {
            // The button's enabled state follows getFinished.
            actionButton.setEnabled(dentinCleanClicked);
        }
        if ((dirtyFlags & 32) != 0) {
            // One-time setup on the full-rebind pass: the click listener is attached, the appbar
            // shows navigation, hides both actions and gets its title from
            // R.string.more_dashboard_title.
            actionButton.setOnClickListener(clickListener);
            AppbarAdapter.setNavigationVisible(this.appbar, true);
            AppbarAdapter.setActionVisible(this.appbar, false);
            AppbarAdapter.setSecondaryActionVisible(this.appbar, false);
            AppbarAdapter.setTitle(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.more_dashboard_title));
        }
        if ((dirtyFlags & 49) != 0) {
            ViewAdapters.setVisibleOrGone(progressBar, processRunning);
        }
        if ((dirtyFlags & 33) != 0) {
            NumberPickerAdapters.bindValueChangeListener(this.numberPicker, duration);
        }
        if ((dirtyFlags & 35) != 0) {
            NumberPickerAdapters.setValues(this.numberPicker, durationValues);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(processText, session);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((MoreDashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
