/*
 * Binds the brush head tracker screen to a MoreBrushHeadTrackerViewModel and passes values into
 * four included layout bindings: a detail header, enabled and disabled layouts, and a checkbox
 * item. setViewModel registers the model as local field 6. Each executeBindings pass reads four
 * LiveData sources from the model and registers them as local fields 0, 2, 4 and 5, so their later
 * changes return through onFieldChange as dirty bits. A pass derives extra bits on a local copy,
 * writes the views and children whose masks overlap, then runs each child's own bindings.
 * Invalidation, the lifecycle owner and pending-work checks are passed down to all four children.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.shopify.livedataktx.LiveDataKtx;
import com.shopify.livedataktx.MutableLiveDataKtx;

import java.util.List;

public class FragmentMoreBrushHeadTrackerBindingImpl extends FragmentMoreBrushHeadTrackerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots. setIncludes(1, ...) places four included layouts inside slot 1,
        // the content layout, at slots 6 to 9. sViewsWithIds puts the two divider views at slots
        // 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"brush_head_detail_header", "more_brush_head_tracker_enabled_layout", "more_brush_head_tracker_disabled_layout", "more_checkbox_item"}
            , new int[] {6, 7, 8, 9}
            , new int[] {R.layout.brush_head_detail_header, R.layout.more_brush_head_tracker_enabled_layout,
                R.layout.more_brush_head_tracker_disabled_layout, R.layout.more_checkbox_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_reminder_divider, 10);
        sViewsWithIds.put(R.id.more_reminder_product_divider, 11);
    }
    private final ConstraintLayout rootLayout;
    /**
     * The header and disabled-layout bindings are kept here because the superclass has no fields
     * for them.
     */
    private final ConstraintLayout contentLayout;
    private final BrushHeadDetailHeaderBinding detailHeaderBinding;
    private final MoreBrushHeadTrackerDisabledLayoutBinding disabledLayoutBinding;

    public FragmentMoreBrushHeadTrackerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBrushHeadTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable local fields, ids 0 to 6, one per case in onFieldChange.
        super(bindingComponent, root, 7
            , (MoreBrushHeadTrackerEnabledLayoutBinding) bindings[7]
            , (Appbar) bindings[5]
            , (MoreCheckboxItemBinding) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            );
        // Each included binding is attached to this one with setContainedBinding, including the
        // two the superclass stored.
        setContainedBinding(this.enabledLayoutBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.detailHeaderBinding = (BrushHeadDetailHeaderBinding) bindings[6];
        setContainedBinding(this.detailHeaderBinding);
        this.disabledLayoutBinding = (MoreBrushHeadTrackerDisabledLayoutBinding) bindings[8];
        setContainedBinding(this.disabledLayoutBinding);
        this.appbar.setTag(null);
        setContainedBinding(this.checkboxItemBinding);
        this.trackerList.setTag(null);
        this.daysLeftText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to only the initial bit 0x200, which every mask in executeBindings contains,
            // and invalidates the four children. One pass then rewrites everything.
            mDirtyFlags = 0x200L;
        }
        detailHeaderBinding.invalidateAll();
        enabledLayoutBinding.invalidateAll();
        disabledLayoutBinding.invalidateAll();
        checkboxItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so LiveData it observes follows this screen's lifecycle.
        detailHeaderBinding.setLifecycleOwner(lifecycleOwner);
        enabledLayoutBinding.setLifecycleOwner(lifecycleOwner);
        disabledLayoutBinding.setLifecycleOwner(lifecycleOwner);
        checkboxItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts; it is checked after this binding's own bits.
        if (detailHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (enabledLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (disabledLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (checkboxItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((MoreBrushHeadTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MoreBrushHeadTrackerViewModel ViewModel) {
        // Registering the model as slot 6 sets 0x40, which every mask contains. A new model
        // therefore recomputes all values and moves the LiveData registrations to the new model's
        // sources.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Each handler sets bit 1 << slot, from 0x1 to
        // 0x40, only when fieldId is 0, and returns true to request a rebind. Any other fieldId
        // returns false; the model handler also accepts 26 and 24.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEnabledLayout((MoreBrushHeadTrackerEnabledLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelReminderFlagValue((MutableLiveDataKtx) object, fieldId);
            case 3 :
                return onChangeCheckboxItem((MoreCheckboxItemBinding) object, fieldId);
            case 4 :
                return onChangeDaysLeft((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeIconRes((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModel((MoreBrushHeadTrackerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledData(MutableLiveData EnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 here and 0x8 for the checkbox item appear in no mask in executeBindings. Alone they
     * lead to a pass that only runs the children.
     */
    private boolean onChangeEnabledLayout(MoreBrushHeadTrackerEnabledLayoutBinding EnabledLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReminderFlagValue(MutableLiveDataKtx ViewModelReminderFlagValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckboxItem(MoreCheckboxItemBinding CheckboxItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaysLeft(MutableLiveData DaysLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconRes(LiveData IconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 26 sets 0x80, which lies only in masks 0x3f5 and 0x2c0, so it refreshes just the
     * header's setTextColor value. Property 24 sets 0x100, which lies in 0x341 and so refreshes
     * the list visibility.
     */
    private boolean onChangeViewModel(MoreBrushHeadTrackerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. The derived bits 0x400 to 0x2000 added below go
            // into this local copy only and never persist.
            mDirtyFlags = 0;
        }
        MoreBrushHeadTrackerViewModel viewModel = this.viewModel;
        int actionButtonVisibility = 0;
        boolean enabledDataUnset;
        int textColor;
        Boolean viewModelReminderFlagValueValue;
        boolean ktxDataSet;
        String daysLeftString;
        boolean daysLeftOver;
        Integer iconRes;
        boolean ktxDataUnset;
        CompoundButton.OnCheckedChangeListener onDisableTracker;
        View.OnClickListener onBackTapped;

        // 0x3f5 is every input bit except 0x2 and 0x8. When only those are set, every value takes
        // its default from the else branch and only the child passes run.
        if ((dirtyFlags & 0x3f5L) != 0) {
            if ((dirtyFlags & 0x341L) != 0) {
                LiveData enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.getLoadingLiveDataValue();
                }
                // Re-registering on each pass keeps slot 0 on whatever LiveData the current model
                // returns; later changes to its value set 0x1.
                updateLiveDataRegistration(0, enabledData);
                // safeUnbox turns a null source or null value into false, so enabledDataUnset is
                // true unless the value is TRUE. That case adds derived bit 0x800, otherwise
                // 0x400; only 0x800 is read later, to gate the product-count check.
                enabledDataUnset = !ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if ((dirtyFlags & 0x341L) != 0) {
                    if (enabledDataUnset) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                enabledDataUnset = false;
            }
            // 0x2c0 = initial | viewModel | property 26 (brushHeadType). Otherwise the color stays 0.
            // The header shows this int as its subtitle's string resource: the head type's name.
            textColor = (dirtyFlags & 0x2c0L) != 0 && viewModel != null ? viewModel.getBrushHeadTypeName() : 0;
            // 0x244 is initial, model and the reminder-flag bit 0x4; the source is registered as
            // slot 2.
            if ((dirtyFlags & 0x244L) != 0) {
                LiveDataKtx viewModelReminderFlagValue = null;
                if (viewModel != null) {
                    viewModelReminderFlagValue = viewModel.getReminderFlagValue();
                }
                updateLiveDataRegistration(2, viewModelReminderFlagValue);
                if (viewModelReminderFlagValue != null) {
                    viewModelReminderFlagValueValue = (Boolean) viewModelReminderFlagValue.getValue();
                }
                else {
                    viewModelReminderFlagValueValue = null;
                }
                // A null flag unboxes to false, so ktxDataSet is false and ktxDataUnset is true,
                // and the disabled layout is the one shown.
                ktxDataSet = ViewDataBinding.safeUnbox(viewModelReminderFlagValueValue);
                ktxDataUnset = ViewDataBinding.safeUnbox(!ktxDataSet);
            }
            else {
                ktxDataSet = false;
                ktxDataUnset = false;
                viewModelReminderFlagValueValue = null;
            }
            // No LiveData bit reaches this mask, so the two listeners and the action button
            // visibility refresh only on the initial pass or a model change.
            if ((dirtyFlags & 0x240L) != 0 && viewModel != null) {
                onDisableTracker = viewModel.getReminderListenerValue();
                onBackTapped = viewModel.getBackClickListenerValue();
                actionButtonVisibility = viewModel.getDtcVisibility();
            }
            else {
                actionButtonVisibility = 0;
                onDisableTracker = null;
                onBackTapped = null;
            }
            // 0x250 is initial, model and the days-left bit 0x10; the source is registered as slot
            // 4.
            if ((dirtyFlags & 0x250L) != 0) {
                LiveData daysLeftAsLiveData = null;
                if (viewModel != null) {
                    daysLeftAsLiveData = viewModel.getPercentLiveDataValue();
                }
                updateLiveDataRegistration(4, daysLeftAsLiveData);
                Integer daysLeft = null;
                if (daysLeftAsLiveData != null) {
                    daysLeft = (Integer) daysLeftAsLiveData.getValue();
                }
                // A null value becomes 0. Example: 5 makes daysLeftOver false and adds 0x1000,
                // which selects the success icon. 0 or -2 make it true and add 0x2000, which
                // selects the overdue icon.
                int daysLeftValue = ViewDataBinding.safeUnbox(daysLeft);
                $InternalALPlugin.a(getRoot().getResources(), R.plurals.brush_head_tracker_days_left, daysLeftValue, daysLeftValue);
                daysLeftString = $InternalALPlugin.a(getRoot().getResources(), R.plurals.brush_head_tracker_days_left, daysLeftValue, daysLeftValue);
                daysLeftOver = daysLeftValue <= 0;
                if ((dirtyFlags & 0x250L) != 0) {
                    if (daysLeftOver) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                daysLeftOver = false;
                daysLeftString = null;
            }
            // 0x260 is initial, model and the icon bit 0x20; the value registered as slot 5 goes
            // to the header as iconRes and may be null.
            if ((dirtyFlags & 0x260L) != 0) {
                LiveData iconResData = null;
                if (viewModel != null) {
                    iconResData = viewModel.getBrushHeadTypeSourceValue();
                }
                updateLiveDataRegistration(5, iconResData);
                if (iconResData != null) {
                    iconRes = (Integer) iconResData.getValue();
                }
                else {
                    iconRes = null;
                }
            }
            else {
                iconRes = null;
            }
        }
        else {
            daysLeftOver = false;
            textColor = 0;
            ktxDataUnset = false;
            ktxDataSet = false;
            enabledDataUnset = false;
            daysLeftString = null;
            iconRes = null;
            onDisableTracker = null;
            onBackTapped = null;
            viewModelReminderFlagValueValue = null;
        }
        // The overdue icon is picked first whenever derived bit 0x2000 is set; a null model gives
        // 0.
        int trailingIconRes = (dirtyFlags & 0x2000L) != 0 && viewModel != null ? viewModel.getOverdueIcon() : 0;
        boolean hasReminderData;
        if ((dirtyFlags & 0x800L) != 0) {
            List reminderData = null;
            if (viewModel != null) {
                reminderData = viewModel.getProducts();
            }
            // Evaluated only under 0x800, meaning the loading value is not TRUE; a null product
            // list counts as empty.
            hasReminderData = (reminderData != null ? reminderData.size() : 0) != 0;
        }
        else {
            hasReminderData = false;
        }
        int successIcon = (dirtyFlags & 0x1000L) != 0 && viewModel != null ? viewModel.getSuccessIcon() : 0;
        boolean reminderListVisible;
        if ((dirtyFlags & 0x341L) != 0) {
            // The list and days-left text show only when the loading value is not TRUE and there
            // is at least one product. Example: loading null with 3 products shows them, while
            // loading TRUE hides them whatever the products.
            reminderListVisible = !enabledDataUnset ? false : hasReminderData;
        }
        else {
            reminderListVisible = false;
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // A count above zero replaces the overdue icon with the success icon. The header's
            // trailing icon is only written under the same 0x250 mask below.
            if (!daysLeftOver) {
                trailingIconRes = successIcon;
            }
        }
        else {
            trailingIconRes = 0;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Handing the model to the enabled layout binding lets that child bind its own views
            // from it during its pass below.
            this.enabledLayoutBinding.setViewModel(viewModel);
            AppbarAdapter.setBackClickListener(this.appbar, onBackTapped);
            this.checkboxItemBinding.setCheckedChangeListener(onDisableTracker);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // The reminder flag picks the layout: TRUE shows the enabled layout and header,
            // anything else the disabled layout. The checkbox receives the raw Boolean, which may
            // be null.
            ViewAdapters.setShown(this.enabledLayoutBinding.getRoot(), ktxDataSet);
            ViewAdapters.setVisible(this.detailHeaderBinding.getRoot(), ktxDataSet);
            ViewAdapters.setShown(this.disabledLayoutBinding.getRoot(), ktxDataUnset);
            this.checkboxItemBinding.setChecked(viewModelReminderFlagValueValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.detailHeaderBinding.setHeaderText(daysLeftString);
            this.detailHeaderBinding.setTrailingIconRes(trailingIconRes);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.detailHeaderBinding.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.detailHeaderBinding.setIconRes(iconRes);
        }
        // The appbar settings and the checkbox's enabled state, title and subtitle are written
        // only when 0x200 is set, that is, after invalidateAll, including the constructor's call.
        if ((dirtyFlags & 0x200L) != 0) {
            AppbarAdapter.setBackVisible(this.appbar, true);
            AppbarAdapter.setCloseVisible(this.appbar, false);
            AppbarAdapter.setTitleVisible(this.appbar, true);
            AppbarAdapter.setDividerVisible(this.appbar, true);
            this.checkboxItemBinding.setEnabled(Boolean.TRUE);
            this.checkboxItemBinding.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.more_brush_head_tracker_reminder_description));
            this.checkboxItemBinding.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.more_brush_head_tracker_reminder_title));
        }
        if ((dirtyFlags & 0x341L) != 0) {
            ViewAdapters.setVisible(this.trackerList, reminderListVisible);
            ViewAdapters.setVisible(this.daysLeftText, reminderListVisible);
        }
        // The children run after this binding has pushed their variables, so values set in this
        // pass reach their views in the same pass.
        executeBindingsOn(detailHeaderBinding);
        executeBindingsOn(enabledLayoutBinding);
        executeBindingsOn(disabledLayoutBinding);
        executeBindingsOn(checkboxItemBinding);
    }
    /* dirty flags:
        0x1L: enabledData
        0x2L: enabled layout
        0x4L: viewModelReminderFlagValue
        0x8L: checkbox item
        0x10L: days left
        0x20L: icon res
        0x40L: viewModel
        0x80L: viewModel property 26
        0x100L: viewModel property 24
        0x200L: initial binding
        0x400L / 0x800L: enabledData set / not set
        0x1000L / 0x2000L: days left above zero / zero or less
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
