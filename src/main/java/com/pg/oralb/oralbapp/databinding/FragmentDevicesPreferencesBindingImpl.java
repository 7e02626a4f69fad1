/*
 * Drives the brushing-preferences screen from DevicesPreferencesViewModel through eight included
 * item bindings and a few direct views. The constructor wires click and check listeners once, and
 * each listener reads the viewModel field when it fires, so changing the model needs no rewiring.
 * setViewModel and onFieldChange both set the single dirty flag. executeBindings then re-registers
 * the three LiveData, reads every value from the model and pushes titles, checked and enabled
 * states and listeners into each row. It then runs the pending work of each include.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the same eight includes.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption;
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Binds fragment_devices_preferences to DevicesPreferencesViewModel: one switch row per listener the
 * view model hands out (vibration, visual signal, automatic end, Smart Guide, position detection,
 * smart ring, session auto sync), the vibration option pair, the pacer row (brush time, 4 or 6
 * sections) and the re-sync button. Any change of the view model or of its three LiveData rebinds
 * the whole screen. The text-only radio pair, its group and the separators are not in the layout:
 * nothing in the view model drives them.
 */
public class FragmentDevicesPreferencesBindingImpl extends FragmentDevicesPreferencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots. Slot 2, the LinearLayout, holds eight includes in slots 10 to
        // 17: seven switch rows, plus the pacer item at slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2,
            new String[] {"more_checkbox_item", "more_checkbox_item", "more_pacer_visual_item", "more_checkbox_item",
                "more_checkbox_item", "more_checkbox_item", "more_checkbox_item", "more_checkbox_item"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.more_checkbox_item, R.layout.more_checkbox_item, R.layout.more_pacer_visual_item,
                R.layout.more_checkbox_item, R.layout.more_checkbox_item, R.layout.more_checkbox_item,
                R.layout.more_checkbox_item, R.layout.more_checkbox_item});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no expression and is found by its view id, into slot 18.
        sViewsWithIds.put(R.id.scrollview, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDevicesPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0 the view model, slots 1-3 its vibration option and the two "can set" LiveData
        super(bindingComponent, root, 4
            , null
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioButton) bindings[5]
            , (MoreCheckboxItemBinding) bindings[10]
            , null
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioButton) bindings[6]
            , null
            , (MoreCheckboxItemBinding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup) bindings[4]
            , null
            , (MoreCheckboxItemBinding) bindings[13]
            , null
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (MorePacerVisualItemBinding) bindings[12]
            , null
            , (MoreCheckboxItemBinding) bindings[14]
            , (MoreCheckboxItemBinding) bindings[15]
            , null
            , (MoreCheckboxItemBinding) bindings[16]
            , (android.widget.TextView) bindings[8]
            , null
            , null
            , (MoreCheckboxItemBinding) bindings[17]
            , null
            );
        // Each include is registered as contained, so its rebind requests are handled through this
        // binding and one pass covers the whole screen.
        setContainedBinding(this.checkboxItemBinding);
        setContainedBinding(this.secondCheckboxItemBinding);
        setContainedBinding(this.pacerVisualItemBinding);
        setContainedBinding(this.thirdCheckboxItemBinding);
        setContainedBinding(this.fourthCheckboxItemBinding);
        setContainedBinding(this.fifthCheckboxItemBinding);
        setContainedBinding(this.sixthCheckboxItemBinding);
        setContainedBinding(this.seventhCheckboxItemBinding);
        this.appbar.setTag(null);
        this.devicesRadioButton.setTag(null);
        this.secondDevicesRadioButton.setTag(null);
        this.devicesRadioGroup.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // The LinearLayout is kept only so its tag can be cleared.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // the view-model calls read the current view model when the view is used
        AppbarAdapter.bindBackClickListener(this.appbar, v -> { if (viewModel != null) viewModel.navigateBack(); });
        // While no view model is set, back and re-sync clicks do nothing.
        this.actionButton.setOnClickListener(v -> { if (viewModel != null) viewModel.resyncAllSessions(); });
        // Both checked and unchecked states are forwarded, each paired with the vibration option
        // that this button stands for.
        this.devicesRadioButton.addOnCheckedChangeListener((v, checked) -> {
            if (viewModel != null) viewModel.setVibrationOption(checked, VibrationSettingOption.UnguidedOrTimer);
        });
        this.secondDevicesRadioButton.addOnCheckedChangeListener((v, checked) -> {
            if (viewModel != null) viewModel.setVibrationOption(checked, VibrationSettingOption.AlwaysOn);
        });
        // Only a check selects a pacer count, and an uncheck is ignored, so each pacer button can
        // trigger only its own selection.
        this.pacerVisualItemBinding.firstRadioButton.addOnCheckedChangeListener((v, checked) -> {
            if (checked && viewModel != null) viewModel.selectFourPacers();
        });
        this.pacerVisualItemBinding.secondRadioButton.addOnCheckedChangeListener((v, checked) -> {
            if (checked && viewModel != null) viewModel.selectSixPacers();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The includes are invalidated as well, because their bindings run only through
                // the executeBindingsOn calls at the end of executeBindings.
                mDirtyFlags = 1L;
        }
        checkboxItemBinding.invalidateAll();
        secondCheckboxItemBinding.invalidateAll();
        pacerVisualItemBinding.invalidateAll();
        thirdCheckboxItemBinding.invalidateAll();
        fourthCheckboxItemBinding.invalidateAll();
        fifthCheckboxItemBinding.invalidateAll();
        sixthCheckboxItemBinding.invalidateAll();
        seventhCheckboxItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any include has work. The check stops at the first
        // true.
        return checkboxItemBinding.hasPendingBindings() || secondCheckboxItemBinding.hasPendingBindings()
            || pacerVisualItemBinding.hasPendingBindings() || thirdCheckboxItemBinding.hasPendingBindings()
            || fourthCheckboxItemBinding.hasPendingBindings() || fifthCheckboxItemBinding.hasPendingBindings()
            || sixthCheckboxItemBinding.hasPendingBindings() || seventhCheckboxItemBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 413: id of the viewModel variable
        if (413 == variableId) {
            setViewModel((DevicesPreferencesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DevicesPreferencesViewModel ViewModel) {
        // Observes the new model as local field 0 and drops the observer on the previous one, so
        // the model's property changes reach onFieldChange. Passing null removes the registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include bindings get the same owner as this binding. LiveData registered in slots 1
        // to 3 is observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        checkboxItemBinding.setLifecycleOwner(lifecycleOwner);
        secondCheckboxItemBinding.setLifecycleOwner(lifecycleOwner);
        pacerVisualItemBinding.setLifecycleOwner(lifecycleOwner);
        thirdCheckboxItemBinding.setLifecycleOwner(lifecycleOwner);
        fourthCheckboxItemBinding.setLifecycleOwner(lifecycleOwner);
        fifthCheckboxItemBinding.setLifecycleOwner(lifecycleOwner);
        sixthCheckboxItemBinding.setLifecycleOwner(lifecycleOwner);
        seventhCheckboxItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** Any property of the view model (autoSyncSessions 9, brushTime 37, visualSignal 38, ...) or of its LiveData. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change, whatever its slot or field id, marks the whole screen dirty. Returning
        // true makes the library request the rebind.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The read and reset happen under the lock, so a change that arrives during the pass
            // marks the flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        DevicesPreferencesViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0) {
            VibrationSettingOption vibration = null;
            Boolean canSetVisual = null;
            Boolean canSetVibrationOption = null;
            if (viewModel != null) {
                // Re-registering on every pass moves observation to the current model's LiveData,
                // so a value change there triggers onFieldChange.
                updateLiveDataRegistration(1, viewModel.getVibrationOptions());
                updateLiveDataRegistration(2, viewModel.getCanSetBrushVisualSignal());
                updateLiveDataRegistration(3, viewModel.getCanSetAdditionalBrushVibrationOption());
                // A LiveData that has no value yet yields null here, and the code below handles
                // each null.
                vibration = viewModel.getVibrationOptions().getValue();
                canSetVisual = viewModel.getCanSetBrushVisualSignal().getValue();
                canSetVibrationOption = viewModel.getCanSetAdditionalBrushVibrationOption().getValue();
            }
            // A null option counts as off. vibrationOn drives both the first row's check and the
            // pacer item's selection.
            boolean vibrationOn = vibration != null && vibration.isOn();

            // The fixed texts are rewritten on every pass because the only dirty flag means a full
            // rebind.
            AppbarAdapter.bindShowBackButton(this.appbar, true);
            AppbarAdapter.bindTitleText(this.appbar, text(R.string.devices_brushing_preferences_title));
            TextViewBindingAdapter.setText(this.firstTextView, text(R.string.more_brush_signals_title));
            TextViewBindingAdapter.setText(this.secondTextView, text(R.string.more_brush_pacer_title));
            TextViewBindingAdapter.setText(this.thirdTextView, text(R.string.devices_preferences_sessions_title));
            TextViewBindingAdapter.setText(this.actionButton, text(R.string.re_sync_all_sessions));
            // The imported helper's m is given each radio button's title view and its string id.
            com.sydalio.android.$InternalALPlugin.m(this.devicesRadioButton.getBinding().title, R.string.devices_preferences_vibration_unguided);
            com.sydalio.android.$InternalALPlugin.m(this.secondDevicesRadioButton.getBinding().title, R.string.devices_preferences_vibration_always);

            // The vibration row is always enabled. With a null model its listener is null.
            row(this.checkboxItemBinding, R.string.more_brush_signals_vibrate_title, R.string.more_brush_signals_vibrate_description_expanded,
                vibrationOn, true, viewModel == null ? null : viewModel.getVibrationOptionListener());
            // The group is shown only when the LiveData holds TRUE. Both null and FALSE hide it.
            ViewAdapters.setVisibility(this.devicesRadioGroup, Boolean.TRUE.equals(canSetVibrationOption));
            // With a null option neither button is checked. With UnguidedOrTimer only the first is
            // checked.
            this.devicesRadioButton.setChecked(vibration == VibrationSettingOption.UnguidedOrTimer);
            this.secondDevicesRadioButton.setChecked(vibration == VibrationSettingOption.AlwaysOn);
            // The visual-signal row is enabled only when canSetVisual is TRUE, and it is unchecked
            // when there is no model.
            row(this.secondCheckboxItemBinding, R.string.more_brush_signals_visual_title, R.string.more_brush_signals_visual_description,
                viewModel != null && viewModel.getVisualSignal(), Boolean.TRUE.equals(canSetVisual),
                viewModel == null ? null : viewModel.getVisualSignalListener());
            // With a null model the pacer item gets a null label and a null session count.
            this.pacerVisualItemBinding.setLabel(viewModel == null ? null : viewModel.getBrushTimeText());
            this.pacerVisualItemBinding.setSessionCount(viewModel == null ? null : viewModel.getPacers());
            this.pacerVisualItemBinding.setSelected(vibrationOn);
            row(this.thirdCheckboxItemBinding, R.string.automatically_end, R.string.automatically_end_subtitle,
                viewModel != null && viewModel.isAutomaticallyEndSession(), true,
                viewModel == null ? null : viewModel.getAutomaticEndListener());
            // The Smart Guide row is enabled only when the model reports Smart Guide as available.
            // A null model gives a disabled, unchecked row.
            row(this.fourthCheckboxItemBinding, R.string.your_brush_smartguide_title, R.string.your_brush_smartguide_description,
                viewModel != null && viewModel.isSmartGuideEnabled(), viewModel != null && viewModel.isSmartGuideAvailable(),
                viewModel == null ? null : viewModel.getSmartGuideListener());
            row(this.fifthCheckboxItemBinding, R.string.position_detection_title, R.string.position_detection_subtitle,
                viewModel != null && viewModel.isPositionDetection(), true,
                viewModel == null ? null : viewModel.getPositionDetectionListener());
            // A subtitle id of 0 tells row to set no subtitle. The smart ring and auto-sync rows
            // use it.
            row(this.sixthCheckboxItemBinding, R.string.devices_preferences_smart_ring_title, 0,
                viewModel != null && viewModel.isSmartRingEnabled(), true,
                viewModel == null ? null : viewModel.getSmartRingListener());
            row(this.seventhCheckboxItemBinding, R.string.devices_preferences_auto_sync_title, 0,
                viewModel != null && viewModel.getAutoSyncSessions(), true,
                viewModel == null ? null : viewModel.getAutoSyncListener());
        }
        // These calls run after the row setters, so each include binds the values just pushed.
        // They also run when this binding had no dirty flag, so changes made only inside an
        // include still bind.
        executeBindingsOn(checkboxItemBinding);
        executeBindingsOn(secondCheckboxItemBinding);
        executeBindingsOn(pacerVisualItemBinding);
        executeBindingsOn(thirdCheckboxItemBinding);
        executeBindingsOn(fourthCheckboxItemBinding);
        executeBindingsOn(fifthCheckboxItemBinding);
        executeBindingsOn(sixthCheckboxItemBinding);
        executeBindingsOn(seventhCheckboxItemBinding);
    }

    /** One switch row; the row shows a disabled switch unchecked (MoreCheckboxItemBindingImpl). */
    private void row(MoreCheckboxItemBinding item, int title, int subtitle, boolean checked, boolean enabled,
            @Nullable android.widget.CompoundButton.OnCheckedChangeListener listener) {
        item.setTitle(text(title));
        // A subtitle id of 0 gives the row a null subtitle instead of resolving id 0.
        item.setSubtitle(subtitle == 0 ? null : text(subtitle));
        item.setEnabled(enabled);
        item.setCheckedChangeListener(listener);
        // Text, enabled state and listener are set first, and the checked state is set last.
        item.setChecked(checked);
    }

    private String text(int id) {
        // Resolves the string through the imported helper's e, using the root view's resources.
        return com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), id);
    }

    // dirty flag: 1 = rebind everything
    private long mDirtyFlags = 1L;
}
