/*
 * Binds the charger detail screen's views to a DevicesChargerDetailViewModel and to the LiveData
 * it exposes. Each observed source owns one bit of mDirtyFlags. onFieldChange and the on*Changed
 * handlers set a bit when a source's whole value changes, setViewModel sets the view-model bit,
 * and invalidateAll sets the full-refresh bit 0x200. executeBindings takes and clears all bits in
 * one locked step, reruns only the blocks whose mask covers a set bit, and then lets the four
 * included layouts rebind. Clicks from the three listeners come back through onViewClick by source
 * id and are forwarded to the current view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;

public class FragmentDevicesChargerDetailsBindingImpl extends FragmentDevicesChargerDetailsBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 matches the slot count passed to mapBindings. Root slot 1 holds the checkbox item at
        // slot 10 and the device information layout at slot 13. Slot 8 holds two CTA card layouts
        // at slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"more_checkbox_item", "component_device_information"},
            new int[] {10, 13},
            new int[] {R.layout.more_checkbox_item, R.layout.component_device_information});
        sIncludes.setIncludes(8, 
            new String[] {"cta_card_layout", "cta_card_layout"},
            new int[] {11, 12},
            new int[] {R.layout.cta_card_layout,
                R.layout.cta_card_layout});
        // Views found only by id, with no binding expression, land in slots 14 to 24. Slots 0 to 9
        // are the views mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.wifi_network, 15);
        sViewsWithIds.put(R.id.wifi_divider, 16);
        sViewsWithIds.put(R.id.live_brushing_feedback, 17);
        sViewsWithIds.put(R.id.live_brushing_feedback_description, 18);
        sViewsWithIds.put(R.id.live_feedback_group, 19);
        sViewsWithIds.put(R.id.live_brushing_divider, 20);
        sViewsWithIds.put(R.id.clock_format, 21);
        sViewsWithIds.put(R.id.clock_format_description, 22);
        sViewsWithIds.put(R.id.clock_radio_group, 23);
        sViewsWithIds.put(R.id.featured_in_title, 24);
    }
    /**
     * Slots 0 and 1 are kept here because the base constructor takes no parameter for them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * The three listeners are created in the constructor with source ids 1, 2 and 3, and
     * onViewClick switches on those same ids. A new listener therefore needs both a new id here
     * and a matching case there.
     */
    private final android.view.View.OnClickListener quickGuideClickListener;
    private final android.view.View.OnClickListener deviceInformationClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    /**
     * mapBindings walks root and fills a 25-slot array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array.
     */
    public FragmentDevicesChargerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesChargerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, ids 0 to 8, which matches the cases in onFieldChange.
        // Array slots are cast in the order the base constructor declares its view parameters.
        super(bindingComponent, root, 9
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioButton) bindings[6]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioButton) bindings[7]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup) bindings[23]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioButton) bindings[4]
            , (com.pg.oralb.oralbapp.databinding.ComponentDeviceInformationBinding) bindings[13]
            , (com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.pg.oralb.oralbapp.databinding.CtaCardLayoutBinding) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup) bindings[19]
            , (com.pg.oralb.oralbapp.databinding.CtaCardLayoutBinding) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.pg.oralb.oralbapp.databinding.MoreCheckboxItemBinding) bindings[10]
            , (com.pg.oralb.oralbapp.ui.components.DevicesRadioButton) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.pg.oralb.oralbapp.ui.components.ClickableRowView) bindings[3]
            );
        // Clears the tag each bound view carried so mapBindings could find it. setContainedBinding
        // links each included binding to this one as its parent.
        this.appbar.setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.radioButtonThree.setTag(null);
        setContainedBinding(this.deviceInformation);
        this.detailHeader.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.ctaCard);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        setContainedBinding(this.ctaCardSecondary);
        setContainedBinding(this.moreCheckbox);
        this.radioButtonFour.setTag(null);
        this.clickableRow.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        quickGuideClickListener = new OnClickListener(this, 1);
        deviceInformationClickListener = new OnClickListener(this, 2);
        closeClickListener = new OnClickListener(this, 3);
        // Until this call mDirtyFlags holds all ones from its initializer. invalidateAll replaces
        // that with 0x200 and schedules the first executeBindings.
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        // The bit is assigned rather than ORed. 0x200 alone is enough because every block mask in
        // executeBindings contains 0x200, so the full pass covers any narrower bits that were
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Included layouts keep their own dirty state, so each one is invalidated separately.
        moreCheckbox.invalidateAll();
        ctaCardSecondary.invalidateAll();
        ctaCard.invalidateAll();
        deviceInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set, or if any of the four included bindings does.
        // The first hit returns.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (moreCheckbox.hasPendingBindings()) {
            return true;
        }
        if (ctaCardSecondary.hasPendingBindings()) {
            return true;
        }
        if (ctaCard.hasPendingBindings()) {
            return true;
        }
        if (deviceInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the included layouts' LiveData observed under the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        moreCheckbox.setLifecycleOwner(lifecycleOwner);
        ctaCardSecondary.setLifecycleOwner(lifecycleOwner);
        ctaCard.setLifecycleOwner(lifecycleOwner);
        deviceInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration or updateLiveDataRegistration: 0
        // LED feedback, 5 clock, 6 Wi-Fi row, 7 charger, 8 view model, and 1 to 4 the included
        // bindings. A handler returns true only when it marked a bit dirty, which tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onBrushLedModeChanged((com.shopify.livedataktx.MutableLiveDataKtx<codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode>) object, fieldId);
            case 1 :
                return onDeviceInformationChanged((com.pg.oralb.oralbapp.databinding.ComponentDeviceInformationBinding) object, fieldId);
            case 2 :
                return onBrushInfoCtaChanged((com.pg.oralb.oralbapp.databinding.CtaCardLayoutBinding) object, fieldId);
            case 3 :
                return onQuickGuideCtaChanged((com.pg.oralb.oralbapp.databinding.CtaCardLayoutBinding) object, fieldId);
            case 4 :
                return onMoreCheckboxChanged((com.pg.oralb.oralbapp.databinding.MoreCheckboxItemBinding) object, fieldId);
            case 5 :
                return onClockModeChanged((com.shopify.livedataktx.MutableLiveDataKtx<codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode>) object, fieldId);
            case 6 :
                return onClickableRowStateChanged((androidx.lifecycle.MutableLiveData<com.pg.oralb.oralbapp.data.model.state.ClickableRowState>) object, fieldId);
            case 7 :
                return onChargerChanged((com.shopify.livedataktx.MutableLiveDataKtx<codes.alchemy.oralb.blesdk.devices.model.Charger>) object, fieldId);
            case 8 :
                return onViewModelChanged((com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onDeviceInformationChanged(com.pg.oralb.oralbapp.databinding.ComponentDeviceInformationBinding DeviceInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrushInfoCtaChanged(com.pg.oralb.oralbapp.databinding.CtaCardLayoutBinding BrushInfoCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuickGuideCtaChanged(com.pg.oralb.oralbapp.databinding.CtaCardLayoutBinding QuickGuideCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4, 0x8 and 0x10 appear in no mask in executeBindings. They only keep
     * hasPendingBindings true until the next pass clears them, while the included layouts refresh
     * through executeBindingsOn.
     */
    private boolean onMoreCheckboxChanged(com.pg.oralb.oralbapp.databinding.MoreCheckboxItemBinding MoreCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrushLedModeChanged(com.shopify.livedataktx.MutableLiveDataKtx<codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode> BrushLedMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChargerChanged(com.shopify.livedataktx.MutableLiveDataKtx<codes.alchemy.oralb.blesdk.devices.model.Charger> Charger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onClockModeChanged(com.shopify.livedataktx.MutableLiveDataKtx<codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode> ClockMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onClickableRowStateChanged(androidx.lifecycle.MutableLiveData<com.pg.oralb.oralbapp.data.model.state.ClickableRowState> ClickableRowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // 413 is the binding id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 413 returns false, so the caller learns this layout has no such
        // variable.
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel ViewModel) {
        // Moves the local field 8 registration from the old view model to the new one, so the new
        // one's whole-object changes reach onViewModelChanged.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every block mask of executeBindings, so a new view model rereads all
            // LiveData and values. notifyPropertyChanged then tells observers of this binding that
            // viewModel changed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step matters here. Changes that arrive while views
        // are being set mark fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChargerSoftwareVersion = null;
        com.shopify.livedataktx.LiveDataKtx viewModelClockDisplayLiveData = null;
        // Read once into a local so that a setViewModel during this pass cannot swap the view
        // model halfway through.
        com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel viewModel = mViewModel;
        codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode ClockModeRawLiveDataValue = null;
        com.shopify.livedataktx.LiveDataKtx viewModelLedFeedbackLiveData = null;
        boolean ClockModeRawLiveDataValueIsMode12Hour = false;
        boolean viewModelLedFeedbackLiveDataValueIsPositionDetection = false;
        androidx.lifecycle.LiveData viewModelWifiRowLiveData = null;
        boolean viewModelLedFeedbackLiveDataValueIsStutters = false;
        codes.alchemy.oralb.blesdk.devices.model.Charger ChargerRawLiveDataValue = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckedChangeListener = null;
        int viewModelGraphicalFrontRes = 0;
        com.pg.oralb.oralbapp.data.model.state.ClickableRowState WifiRowLiveDataValue = null;
        int viewModelSenseIconRes = 0;
        int viewModelGraphicalTopRes = 0;
        boolean ClockModeRawLiveDataValueIsMode24Hour = false;
        com.shopify.livedataktx.LiveDataKtx viewModelChargerLiveData = null;
        boolean isLedFeedbackModePacerMode = false;
        java.lang.String viewModelChargerMacAddress = null;
        codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode viewModelLedFeedbackLiveDataValue = null;
        boolean isPositionDetectionOrStuttersMode = false;
        // 0x3e1 is the union of the masks below that read from the view model: 0x200, 0x100, 0x80,
        // 0x40, 0x20 and 0x1. If only 0x2 is set, for example, no model value is fetched.
        if ((dirtyFlags & 0x3e1L) != 0) {
            // Runs on a full refresh, a new view model or an LED feedback change. Example: the
            // value becomes POSITION_DETECTION_WITH_STUTTERS with flags 0x1, so isStutters is true
            // and the position-detection and pacer checks are false.
            if ((dirtyFlags & 0x301L) != 0) {

                    viewModelLedFeedbackLiveData = null;
                if (viewModel != null) {
                    viewModelLedFeedbackLiveData = viewModel.getLedFeedbackLiveData();
                }
                // Re-registers local field 0 each time this block runs, so a different LiveData
                // from the view model replaces the old observed one. With no view model, null is
                // registered and the value stays null, so all three mode checks are false.
                updateLiveDataRegistration(0, viewModelLedFeedbackLiveData);
                    if (viewModelLedFeedbackLiveData != null) {
                        viewModelLedFeedbackLiveDataValue = (codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode) viewModelLedFeedbackLiveData.getValue();
                    }
                    viewModelLedFeedbackLiveDataValueIsPositionDetection = (viewModelLedFeedbackLiveDataValue == (codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode.POSITION_DETECTION));
                    isLedFeedbackModePacerMode = (viewModelLedFeedbackLiveDataValue == (codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode.PACER));
                    viewModelLedFeedbackLiveDataValueIsStutters = (viewModelLedFeedbackLiveDataValue == (codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode.POSITION_DETECTION_WITH_STUTTERS));
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= viewModelLedFeedbackLiveDataValueIsPositionDetection ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= viewModelLedFeedbackLiveDataValueIsStutters ? 0x2000L : 0x1000L;
                }
            }
            // 0x300 covers values that depend only on the view model itself. With a null view
            // model the listener stays null and the three resource ids stay 0.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    viewModelCheckedChangeListener = viewModel.getCheckedChangeListener();
                    viewModelGraphicalFrontRes = viewModel.getGraphicalFrontRes();
                    viewModelSenseIconRes = viewModel.getSenseIconRes();
                    viewModelGraphicalTopRes = viewModel.getGraphicalTopRes();
                }
            }
            // A null clock value, or any mode other than the two compared, leaves both flags
            // false, so neither clock radio button is checked.
            if ((dirtyFlags & 0x320L) != 0) {

                    viewModelClockDisplayLiveData = null;
                if (viewModel != null) {
                    viewModelClockDisplayLiveData = viewModel.getClockDisplayLiveData();
                }
                updateLiveDataRegistration(5, viewModelClockDisplayLiveData);
                    if (viewModelClockDisplayLiveData != null) {
                        ClockModeRawLiveDataValue = (codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode) viewModelClockDisplayLiveData.getValue();
                    }


                    ClockModeRawLiveDataValueIsMode24Hour = ClockModeRawLiveDataValue == codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode.MODE_24_HOUR;
                    ClockModeRawLiveDataValueIsMode12Hour = ClockModeRawLiveDataValue == codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode.MODE_12_HOUR;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // The row state is passed on as read, possibly null, to
                    // ClickableRowViewAdapter.bindState.
                    viewModelWifiRowLiveData = null;
                if (viewModel != null) {
                    viewModelWifiRowLiveData = viewModel.getWifiRowLiveData();
                }
                updateLiveDataRegistration(6, viewModelWifiRowLiveData);
                    if (viewModelWifiRowLiveData != null) {
                        WifiRowLiveDataValue = (com.pg.oralb.oralbapp.data.model.state.ClickableRowState) viewModelWifiRowLiveData.getValue();
                    }

            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // Without a charger value, the software version and MAC address stay null and
                    // are passed to deviceInformation as null.
                    viewModelChargerLiveData = null;
                if (viewModel != null) {
                    viewModelChargerLiveData = viewModel.getChargerLiveData();
                }
                updateLiveDataRegistration(7, viewModelChargerLiveData);
                    if (viewModelChargerLiveData != null) {
                        ChargerRawLiveDataValue = (codes.alchemy.oralb.blesdk.devices.model.Charger) viewModelChargerLiveData.getValue();
                    }
                    if (ChargerRawLiveDataValue != null) {
                    viewModelChargerSoftwareVersion = ChargerRawLiveDataValue.getSoftwareVersion();
                    viewModelChargerMacAddress = ChargerRawLiveDataValue.getMacAddress();
                	}
            }
        }
        // In the stutters example, isPositionDetection is false, so the result takes isStutters,
        // which is true.
        if ((dirtyFlags & 0x301L) != 0) {
            // either position detection mode counts as position detection
            isPositionDetectionOrStuttersMode = viewModelLedFeedbackLiveDataValueIsPositionDetection ? true : viewModelLedFeedbackLiveDataValueIsStutters;
        }
        // Fixed texts, icons and listeners that depend on no source. They are set only on a full
        // refresh, which invalidateAll triggers from the constructor.
        if ((dirtyFlags & 0x200L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setNavigationIcon(this.appbar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_close_with_tint));
            // The slot that FragmentDevicesBrushConnectBindingImpl sets as setTitlePosition(4), after the same close icon.
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setTitlePosition(this.appbar, 4);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setNavigationIconVisible(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setTitleVisible(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionVisible(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setDividerVisible(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setNavigationClickListener(this.appbar, closeClickListener);
            // The device information button gets the listener with source id 2, which onViewClick
            // routes to syncClockFormat.
            this.deviceInformation.setDeviceName(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.devices_brush_info_title));
            this.deviceInformation.setButtonClickListener(deviceInformationClickListener);
            com.pg.oralb.oralbapp.util.databinding.DevicesDetailHeaderAdapter.bindTitleText(this.detailHeader, com.sydalio.android.$InternalALPlugin.e(this.detailHeader.getResources(), R.string.oral_b_sense_device_list_name));
            com.pg.oralb.oralbapp.util.databinding.DevicesDetailHeaderAdapter.bindStatusIcon(this.detailHeader, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.detailHeader.getContext(), R.drawable.ic_bluetooth_status_connected));
            com.pg.oralb.oralbapp.util.databinding.DevicesDetailHeaderAdapter.bindStatusText(this.detailHeader, com.sydalio.android.$InternalALPlugin.e(this.detailHeader.getResources(), R.string.connection_status_connected));
            this.ctaCard.setTitle(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.real_time_feedback_cta_title));
            this.ctaCard.setDescription(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.real_time_feedback_cta_description));
            android.content.res.Resources ctaCardSecondaryResources = getRoot().getResources();
            java.lang.String ctaCardSecondaryDeviceName = com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.oral_b_sense_device_list_name);
            // The title comes from $InternalALPlugin.f, given the format string id and the
            // device-name string as its single argument.
            java.lang.String ctaCardSecondaryTitle = com.sydalio.android.$InternalALPlugin.f(ctaCardSecondaryResources, R.string.devices_quick_guide_title, new Object[] {ctaCardSecondaryDeviceName});
            this.ctaCardSecondary.setTitle(ctaCardSecondaryTitle);
            this.ctaCardSecondary.setDescription(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.devices_quick_guide_subtitle));
            // The click goes on the secondary card's root view with source id 1, which onViewClick
            // routes to navigateToQuickGuide.
            this.ctaCardSecondary.getRoot().setOnClickListener(quickGuideClickListener);
            this.moreCheckbox.setExpanded(true);
            this.moreCheckbox.setSubtitle(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.more_brush_signals_vibrate_description_expanded));
            this.moreCheckbox.setTitle(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.more_brush_signals_vibrate_title));
        }
        // Example: MODE_24_HOUR with flags 0x20 checks radioButtonTwo and unchecks radioButtonOne.
        // The LED block is skipped because 0x20 & 0x301 is 0.
        if ((dirtyFlags & 0x320L) != 0) {

            this.radioButtonOne.setChecked(ClockModeRawLiveDataValueIsMode12Hour);
            this.radioButtonTwo.setChecked(ClockModeRawLiveDataValueIsMode24Hour);
        }
        // Continuing the stutters example: radioButtonThree and moreCheckbox are checked,
        // setVisible gets true, and radioButtonFour is unchecked. With plain POSITION_DETECTION
        // the checkbox gets true for visibility but is unchecked. With PACER it gets false for
        // visibility.
        if ((dirtyFlags & 0x301L) != 0) {

            this.radioButtonThree.setChecked(isPositionDetectionOrStuttersMode);
            this.moreCheckbox.setChecked(viewModelLedFeedbackLiveDataValueIsStutters);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.moreCheckbox.getRoot(), isPositionDetectionOrStuttersMode);
            this.radioButtonFour.setChecked(isLedFeedbackModePacerMode);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.deviceInformation.setFirmwareVersion(viewModelChargerSoftwareVersion);
            this.deviceInformation.setMacAddress(viewModelChargerMacAddress);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.detailHeader.setIcon(viewModelSenseIconRes);
            this.ctaCard.setImageRes(viewModelGraphicalTopRes);
            this.ctaCardSecondary.setImageRes(viewModelGraphicalFrontRes);
            this.moreCheckbox.setCheckedChangeListener(viewModelCheckedChangeListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ClickableRowViewAdapter.bindState(this.clickableRow, WifiRowLiveDataValue);
        }
        // Runs last so the included layouts bind with the variables set on them earlier in this
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(moreCheckbox);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ctaCardSecondary);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ctaCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(deviceInformation);
    }
    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel viewModel_1 = mViewModel;
                if (viewModel_1 != null) {
                    viewModel_1.navigateToQuickGuide();
                }
                break;
            }
            case 2: {
                com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel viewModel_2 = mViewModel;
                if (viewModel_2 != null) {
                    viewModel_2.syncClockFormat(getRoot().getContext());
                }
                break;
            }
            case 3: {
                com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel viewModel_3 = mViewModel;
                if (viewModel_3 != null) {
                    viewModel_3.navigateBack();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending from construction. The
     * constructor's invalidateAll narrows it to 0x200.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
