/*
 * Binds the devices screen layout to a DevicesViewModel. It finds 22 views and included sub-layout
 * bindings, observes several LiveData values and the view model's property changes, and maps each
 * change to a bit in mDirtyFlags. onFieldChange and setViewModel only set bits and ask for a
 * rebind. executeBindings later snapshots the bits, reads only the values those bits cover, and
 * pushes them into views and into the included card bindings. Which cards appear (tracker, setup,
 * disabled, brush system, empty brush system) follows from the tracker-available, tracker-enabled,
 * brush and brush-head-date values, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * each fan out to all seven included bindings.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implements the click wrapper's Listener interface so the wrapper held in callback can call back
 * into onViewClick.
 */
public class FragmentDevicesBindingImpl extends FragmentDevicesBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    /**
     * Says which sub-layouts are included inside which parent view and which binding slot each one
     * fills; mapBindings reads it together with sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, mapped to slots 19, 20 and 21 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots, indices 0 to 21 of the array mapBindings returns and the private constructor
        // unpacks.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Six layouts are included inside view 1, the LinearLayout kept as rootLayout. Their
        // bindings take slots 12 and 14 through 18 in the listed order, so slot 12 is the locked
        // banner and slot 18 the brushing-session card.
        sIncludes.setIncludes(1, 
            new String[] {"locked_banner_dark", "devices_card_brush_head_setup", "devices_card_brush_head_disabled", "devices_card_brush_system_empty", "devices_card_brush_system", "devices_card_brushing_session"},
            new int[] {12, 14, 15, 16, 17, 18},
            new int[] {com.pg.oralb.oralbapp.R.layout.locked_banner_dark,
                com.pg.oralb.oralbapp.R.layout.devices_card_brush_head_setup,
                com.pg.oralb.oralbapp.R.layout.devices_card_brush_head_disabled,
                com.pg.oralb.oralbapp.R.layout.devices_card_brush_system_empty,
                com.pg.oralb.oralbapp.R.layout.devices_card_brush_system,
                com.pg.oralb.oralbapp.R.layout.devices_card_brushing_session});
        // The tracker card is included inside view 10 (contentLayout) and lands in slot
        // 13.
        sIncludes.setIncludes(10, 
            new String[] {"brush_head_tracker_card"},
            new int[] {13},
            new int[] {com.pg.oralb.oralbapp.R.layout.brush_head_tracker_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.home_display_brush_head_hero_image, 19);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.bht_dividers, 20);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.cards_layout, 21);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept here instead of in the superclass. It is bindings[15], the disabled card, whose
     * visibility follows trackerUnavailable.
     */
    private final com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadDisabledBinding brushHeadDisabledCard;
    /**
     * bindings[11]; a click on it goes through callback to onViewClick.
     */
    private final com.pg.oralb.oralbapp.ui.components.MoreInfoCardView moreInfoCard;
    /**
     * bindings[16]; it is shown only when there is no brush and no brush-head date.
     */
    private final com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemEmptyBinding brushSystemEmptyCard;
    // listeners
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings walks the root view and returns a 22-element array, which the private
     * constructor unpacks by index.
     */
    public FragmentDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] cast below must agree with the slot numbers fixed in the static block, so
     * moving a slot means changing both places.
     */
    private FragmentDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, ids 0 to 12, which matches the cases in
        // onFieldChange and the slots used by updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (com.pg.oralb.oralbapp.databinding.BrushHeadTrackerCardBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadSetupBinding) bindings[14]
            , (android.widget.ProgressBar) bindings[2]
            , (com.pg.oralb.oralbapp.databinding.DevicesCardBrushingSessionBinding) bindings[18]
            , (com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.pg.oralb.oralbapp.ui.components.ExtendedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.pg.oralb.oralbapp.databinding.LockedBannerDarkBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // setContainedBinding makes this binding the container of each included binding. Plain
        // views instead get setTag(null), which clears the marker tag once the view has been
        // located.
        setContainedBinding(this.brushHeadTrackerCard);
        this.contentLayout.setTag(null);
        this.brushHeadImage.setTag(null);
        setContainedBinding(this.brushHeadSetupCard);
        this.progressBar.setTag(null);
        setContainedBinding(this.brushingSessionCard);
        setContainedBinding(this.brushSystemCard);
        this.lockedBannerButton.setTag(null);
        this.scrollView.setTag(null);
        this.cardsLayout.setTag(null);
        setContainedBinding(this.lockedBanner);
        // Slot 1 is the LinearLayout that hosts the six included cards.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.brushHeadDisabledCard = (com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadDisabledBinding) bindings[15];
        setContainedBinding(this.brushHeadDisabledCard);
        this.moreInfoCard = (com.pg.oralb.oralbapp.ui.components.MoreInfoCardView) bindings[11];
        this.moreInfoCard.setTag(null);
        this.brushSystemEmptyCard = (com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemEmptyBinding) bindings[16];
        setContainedBinding(this.brushSystemEmptyCard);
        this.lockedBannerText.setTag(null);
        this.settingsIcon.setTag(null);
        this.titleText.setTag(null);
        this.lockedBannerTitle.setTag(null);
        // Stores this binding on the root view so that looking up the binding for the same root
        // finds it.
        setRootTag(root);
        // listeners
        this.callback = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is in every mask executeBindings tests, so this one bit makes the next
                // pass recompute and push every value. Assigning instead of OR-ing also drops any
                // narrower bits already pending.
                mDirtyFlags = 0x80000L;
        }
        // Included bindings keep their own dirty flags, so each one needs its own invalidation.
        lockedBanner.invalidateAll();
        brushHeadTrackerCard.invalidateAll();
        brushHeadSetupCard.invalidateAll();
        brushHeadDisabledCard.invalidateAll();
        brushSystemEmptyCard.invalidateAll();
        brushSystemCard.invalidateAll();
        brushingSessionCard.invalidateAll();
        // Only schedules a pass; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. Included bindings are checked
        // afterwards, stopping at the first one that has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lockedBanner.hasPendingBindings()) {
            return true;
        }
        if (brushHeadTrackerCard.hasPendingBindings()) {
            return true;
        }
        if (brushHeadSetupCard.hasPendingBindings()) {
            return true;
        }
        if (brushHeadDisabledCard.hasPendingBindings()) {
            return true;
        }
        if (brushSystemEmptyCard.hasPendingBindings()) {
            return true;
        }
        if (brushSystemCard.hasPendingBindings()) {
            return true;
        }
        if (brushingSessionCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered by updateLiveDataRegistration is observed against this owner. Each
        // included binding needs the same owner to observe its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        lockedBanner.setLifecycleOwner(lifecycleOwner);
        brushHeadTrackerCard.setLifecycleOwner(lifecycleOwner);
        brushHeadSetupCard.setLifecycleOwner(lifecycleOwner);
        brushHeadDisabledCard.setLifecycleOwner(lifecycleOwner);
        brushSystemEmptyCard.setLifecycleOwner(lifecycleOwner);
        brushSystemCard.setLifecycleOwner(lifecycleOwner);
        brushingSessionCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under, whatever the handler
        // names say. Slot 0 holds getBrushHeadStatusLive, 1 getBrushHeadWarningLive, 2
        // getDaysLeftLive, 5 getDisplayTextLive, 8 getReplacementCountLive, 10
        // getBrushHeadWarningLive and 11 getBrushHeadStatusLive. Slots 3, 4, 6, 7 and 9 are
        // included bindings, 12 is the view model, and an unknown id returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConnectedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDayCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLockedBanner((com.pg.oralb.oralbapp.databinding.LockedBannerDarkBinding) object, fieldId);
            case 4 :
                return onChangeBrushHeadTracker((com.pg.oralb.oralbapp.databinding.BrushHeadTrackerCardBinding) object, fieldId);
            case 5 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBrushHeadSetup((com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadSetupBinding) object, fieldId);
            case 7 :
                return onChangeBrushingSession((com.pg.oralb.oralbapp.databinding.DevicesCardBrushingSessionBinding) object, fieldId);
            case 8 :
                return onChangeSessionCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBrushSystem((com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemBinding) object, fieldId);
            case 10 :
                return onChangeProgressData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeRecommendedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed value changed. It sets bit 0x1, part of mask 0x81421,
     * which rebuilds the status, changeRecommended and the status text. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeCheckedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the nullable warning passed to setBrushHeadWarning (mask 0x81002).
     */
    private boolean onChangeConnectedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConnectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the days-left number text (mask 0x81004).
     */
    private boolean onChangeDayCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x10, 0x40, 0x80 and 0x200 from included bindings are left out of the 0xffd27
     * mask. Such a change reads nothing from the view model and only re-runs executeBindingsOn.
     */
    private boolean onChangeLockedBanner(com.pg.oralb.oralbapp.databinding.LockedBannerDarkBinding LockedBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushHeadTracker(com.pg.oralb.oralbapp.databinding.BrushHeadTrackerCardBinding BrushHeadTracker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in mask 0x81421, so a new display text recomputes the status text.
     */
    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushHeadSetup(com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadSetupBinding BrushHeadSetup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushingSession(com.pg.oralb.oralbapp.databinding.DevicesCardBrushingSessionBinding BrushingSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives setReplacementCount (mask 0x81100).
     */
    private boolean onChangeSessionCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSessionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushSystem(com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemBinding BrushSystem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is also in 0x81421. The warning in slot 10 feeds changeRecommended only when the
     * status is false.
     */
    private boolean onChangeProgressData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives setBrushHeadStatus (mask 0x81800).
     */
    private boolean onChangeRecommendedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecommendedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 (whole view model) sets 0x1000, which every mask contains, so all
     * view-model-derived values are recomputed. Each other property id sets one bit tested by
     * narrower masks: 0x2000 for the hero image and progress, 0x4000 for the progress maximum,
     * 0x8000 and 0x10000 for the tracker cards, and 0x20000 and 0x40000 for the brush-system
     * cards.
     */
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.DevicesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.home.DevicesViewModel ViewModel) {
        // Slot 12 starts observing the new view model's property changes in place of the old one.
        updateRegistration(12, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // 413 is the same variable id that setVariable accepts.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 413 is handled. Any other id returns false and changes nothing, which
        // tells the caller the variable does not belong to this layout.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.DevicesViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap it partway through
        // this pass.
        com.pg.oralb.oralbapp.ui.home.DevicesViewModel viewModel = this.viewModel;
        java.lang.String daysLeftLabelText;
        boolean brushHeadStatus;
        java.lang.Boolean brushHeadWarning;
        boolean trackerAvailable;
        java.lang.Integer replacementCount;
        int brushHeadImageResource;
        boolean hasBrush;
        boolean noBrush;
        java.lang.Boolean brushHeadStatusValue;
        android.view.View.OnClickListener connectBrushClickListener;
        android.view.View.OnClickListener brushHeadInfoClickListener;
        android.view.View.OnClickListener enableClickListener;
        android.view.View.OnClickListener removeSystemClickListener;
        android.view.View.OnClickListener trackerSetupClickListener;
        android.view.View.OnClickListener refillClickListener;
        int brushHeadProgress;
        boolean trackerUnavailable;
        java.lang.String daysLeftValue;
        int progressMax;
        android.view.View.OnClickListener shopClickListener;
        boolean shopEnabled;
        int dtcVisibility;
        // 0xffd27 is every low bit except the included-binding bits (0x8, 0x10, 0x40, 0x80,
        // 0x200). If only those are dirty, every value keeps the defaults from the final else and
        // only the included bindings re-execute.
        if ((0xffd27L & dirtyFlags) != 0L) {
            // 0x81000 means a full refresh or a new or wholly changed view model. Listeners, the
            // shop flag, dtcVisibility and the day label are fetched only then.
            long listenerDirty = dirtyFlags & 0x81000L;
            if (listenerDirty != 0L) {
                boolean oneDayLeft;
                if (viewModel != null) {
                    connectBrushClickListener = viewModel.getConnectBrushClickListener();
                    brushHeadInfoClickListener = viewModel.getBrushHeadInfoClickListener();
                    oneDayLeft = viewModel.isOneDayLeft();
                    enableClickListener = viewModel.getEnableClickListener();
                    removeSystemClickListener = viewModel.getRemoveSystemClickListener();
                    trackerSetupClickListener = viewModel.getTrackerSetupClickListener();
                    refillClickListener = viewModel.getRefillClickListener();
                    shopClickListener = viewModel.getShopClickListener();
                    dtcVisibility = viewModel.getDtcVisibility();
                    shopEnabled = viewModel.isShopEnabled();
                } else {
                    // With no view model, listeners become null and flags fall back to false or 0.
                    // Views then get cleared handlers instead of keeping stale ones.
                    oneDayLeft = false;
                    dtcVisibility = 0;
                    shopEnabled = false;
                    connectBrushClickListener = null;
                    brushHeadInfoClickListener = null;
                    enableClickListener = null;
                    removeSystemClickListener = null;
                    trackerSetupClickListener = null;
                    refillClickListener = null;
                    shopClickListener = null;
                }
                if (listenerDirty != 0L) {
                    // Records the label branch taken as bit 0x800000000 (one day left) or
                    // 0x400000000 (otherwise).
                    dirtyFlags |= oneDayLeft ? 34359738368L : 17179869184L;
                }
                // Picks the day_left string when isOneDayLeft is true and days_left otherwise. It
                // is resolved with the button's resources through $InternalALPlugin.e and later
                // set on lockedBannerButton.
                daysLeftLabelText = com.sydalio.android.$InternalALPlugin.e(this.lockedBannerButton.getResources(),
                        oneDayLeft ? com.pg.oralb.oralbapp.R.string.brush_head_tracker_hero_day_left_label
                        : com.pg.oralb.oralbapp.R.string.brush_head_tracker_hero_days_left_label);
            } else {
                dtcVisibility = 0;
                shopEnabled = false;
                daysLeftLabelText = null;
                connectBrushClickListener = null;
                brushHeadInfoClickListener = null;
                enableClickListener = null;
                removeSystemClickListener = null;
                trackerSetupClickListener = null;
                refillClickListener = null;
                shopClickListener = null;
            }
            // Mask 0x81421 covers the status (0x1), display text (0x20) and slot-10 warning
            // (0x400). A change in any of them re-reads the status so changeRecommended and the
            // status text can be rebuilt.
            long statusDirty = dirtyFlags & 0x81421L;
            if (statusDirty != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBrushHeadStatusLive();
                } else {
                    data = null;
                }
                // Registers or swaps slot 0's observed LiveData; passing null when there is no
                // view model drops the old observation.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                brushHeadStatus = androidx.databinding.ViewDataBinding.safeUnbox(data != null ? (java.lang.Boolean) data.getValue() : null);
                if (statusDirty != 0L) {
                    // 0x80000000 marks status true and 0x40000000 status false. Only the false
                    // branch later causes the slot-10 warning to be read.
                    if (brushHeadStatus) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                brushHeadStatus = false;
            }
            if ((dirtyFlags & 0x81002L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBrushHeadWarningLive();
                } else {
                    data = null;
                }
                // The warning stays a nullable Boolean here, unlike the unboxed copy from slot 10,
                // and is passed as-is to setBrushHeadWarning.
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    brushHeadWarning = (java.lang.Boolean) data.getValue();
                } else {
                    brushHeadWarning = null;
                }
            } else {
                brushHeadWarning = null;
            }
            if ((dirtyFlags & 0x81004L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDaysLeftLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // A null value unboxes to 0, so a missing count shows "0"; a value of 12 becomes
                // "12".
                daysLeftValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data != null ? (java.lang.Integer) data.getValue() : null));
            } else {
                daysLeftValue = null;
            }
            // 0x99000 means a full refresh, the whole view model, or property 314 (0x8000) or 25
            // (0x10000).
            long trackerDirty = dirtyFlags & 0x99000L;
            if (trackerDirty != 0L) {
                if (viewModel != null) {
                    trackerAvailable = viewModel.isTrackerAvailable();
                } else {
                    trackerAvailable = false;
                }
                if (trackerDirty != 0L) {
                    // Available sets 0x200000 and 0x2000000, which later gate reading
                    // isTrackerEnabled and computing the setup card. Unavailable sets 0x100000 and
                    // 0x1000000 instead.
                    if (trackerAvailable) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                }
                // Uses the narrower 0x89000, without property 25, which is the same mask that
                // binds the disabled card's visibility.
                if ((dirtyFlags & 0x89000L) != 0L) {
                    trackerUnavailable = !trackerAvailable;
                } else {
                    trackerUnavailable = false;
                }
            } else {
                trackerUnavailable = false;
                trackerAvailable = false;
            }
            if ((dirtyFlags & 0x81100L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getReplacementCountLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    replacementCount = (java.lang.Integer) data.getValue();
                } else {
                    replacementCount = null;
                }
            } else {
                replacementCount = null;
            }
            // Read only under 0x85000 and when a view model exists; otherwise 0.
            if ((dirtyFlags & 0x85000L) != 0L && viewModel != null) {
                progressMax = viewModel.getProgressMax();
            } else {
                progressMax = 0;
            }
            // Image and progress come from the same BrushHeadDisplayDays, and a null result gives
            // 0 for both.
            if ((dirtyFlags & 0x83000L) != 0L) {
                com.pg.oralb.oralbapp.data.model.BrushHeadDisplayDays days;
                if (viewModel != null) {
                    days = viewModel.getBrushHeadDisplayDays();
                } else {
                    days = null;
                }
                if (days != null) {
                    brushHeadImageResource = days.getImageRes();
                    brushHeadProgress = days.getProgress();
                } else {
                    brushHeadProgress = 0;
                    brushHeadImageResource = 0;
                }
            } else {
                brushHeadProgress = 0;
                brushHeadImageResource = 0;
            }
            // 0xe1000 means a full refresh, the whole view model, or property 32 (0x20000) or 55
            // (0x40000).
            long brushDirty = dirtyFlags & 0xe1000L;
            if (brushDirty != 0L) {
                if (viewModel != null) {
                    hasBrush = viewModel.isHasBrush();
                } else {
                    hasBrush = false;
                }
                if (brushDirty != 0L) {
                    // 0x8000000 marks a brush and 0x4000000 no brush. The no-brush bit lets
                    // hasBrushHeadDate be read below.
                    dirtyFlags |= hasBrush ? 134217728L : 67108864L;
                }
                noBrush = !hasBrush;
                if ((dirtyFlags & 0xe1000L) != 0L) {
                    // 0x2000000000 marks noBrush true and gates noBrushHeadDate below.
                    if (noBrush) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                noBrush = false;
                hasBrush = false;
            }
            // Slot 11 observes the LiveData from getBrushHeadStatusLive, as slot 0 does, but keeps
            // the nullable value for setBrushHeadStatus.
            if ((dirtyFlags & 0x81800L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBrushHeadStatusLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    brushHeadStatusValue = (java.lang.Boolean) data.getValue();
                } else {
                    brushHeadStatusValue = null;
                }
            } else {
                brushHeadStatusValue = null;
            }
        } else {
            daysLeftLabelText = null;
            daysLeftValue = null;
            trackerUnavailable = false;
            replacementCount = null;
            progressMax = 0;
            brushHeadWarning = null;
            brushHeadStatus = false;
            brushHeadStatusValue = null;
            connectBrushClickListener = null;
            brushHeadInfoClickListener = null;
            trackerAvailable = false;
            brushHeadImageResource = 0;
            noBrush = false;
            hasBrush = false;
            enableClickListener = null;
            removeSystemClickListener = null;
            trackerSetupClickListener = null;
            refillClickListener = null;
            shopClickListener = null;
            dtcVisibility = 0;
            shopEnabled = false;
            brushHeadProgress = 0;
        }
        boolean setupCardVisible;
        boolean trackerEnabled;
        // These bits are set only on the tracker-available branch, so isTrackerEnabled is read
        // only when the tracker is available.
        if ((dirtyFlags & 0x2200000L) != 0L) {
            if (viewModel != null) {
                trackerEnabled = viewModel.isTrackerEnabled();
            } else {
                trackerEnabled = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                // The setup card is a candidate when the tracker is available but not enabled.
                setupCardVisible = !trackerEnabled;
            } else {
                setupCardVisible = false;
            }
        } else {
            trackerEnabled = false;
            setupCardVisible = false;
        }
        boolean hasBrushHeadDate;
        boolean noBrushHeadDate;
        // 0x2004000000 combines noBrush (0x2000000000) and the no-brush branch (0x4000000), so
        // isHasBrushHeadDate is read only when there is no brush.
        if ((dirtyFlags & 0x2004000000L) != 0L) {
            if (viewModel != null) {
                hasBrushHeadDate = viewModel.isHasBrushHeadDate();
            } else {
                hasBrushHeadDate = false;
            }
            // The negation is kept only when noBrush is set; otherwise the value is false.
            noBrushHeadDate = (dirtyFlags & 0x2000000000L) != 0L ? !hasBrushHeadDate : false;
        } else {
            noBrushHeadDate = false;
            hasBrushHeadDate = false;
        }
        boolean changeRecommended;
        // 0x40000000 is set only when the status is false, so slot 10's warning is consulted only
        // then. With status true, changeRecommended is forced true further down.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            androidx.lifecycle.LiveData data;
            if (viewModel != null) {
                data = viewModel.getBrushHeadWarningLive();
            } else {
                data = null;
            }
            updateLiveDataRegistration(10, data);
            changeRecommended = androidx.databinding.ViewDataBinding.safeUnbox(data != null ? (java.lang.Boolean) data.getValue() : null);
        } else {
            changeRecommended = false;
        }
        long trackerDirty = dirtyFlags & 0x99000L;
        if (trackerDirty != 0L) {
            // the tracker counts as enabled only while it is available
            if (!trackerAvailable) {
                trackerEnabled = false;
            }
            if (!trackerAvailable) {
                setupCardVisible = false;
            }
            // 0x200000000 records an enabled tracker and gates dtcShown; 0x100000000 records the
            // opposite.
            if (trackerDirty != 0L) {
                if (trackerEnabled) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            setupCardVisible = false;
            trackerEnabled = false;
        }
        boolean brushSystemEmptyVisible;
        boolean brushSystemVisible;
        if ((dirtyFlags & 0xe1000L) != 0L) {
            // No brush but a brush-head date gives brushSystemVisible true and
            // brushSystemEmptyVisible false. No brush and no date gives the reverse, and a brush
            // shows the system card whatever the date.
            brushSystemVisible = hasBrush ? true : hasBrushHeadDate;
            brushSystemEmptyVisible = !noBrush ? false : noBrushHeadDate;
        } else {
            brushSystemEmptyVisible = false;
            brushSystemVisible = false;
        }
        java.lang.String checkText;
        if ((dirtyFlags & 0x81421L) != 0L) {
            // changeRecommended ends up as status OR warning: a true status wins, and otherwise
            // the slot-10 warning value stands.
            if (brushHeadStatus) {
                changeRecommended = true;
            }
            if ((dirtyFlags & 0x81401L) != 0L) {
                dirtyFlags |= changeRecommended ? 8388608L : 4194304L;
            }
            // 0x10000000 (not recommended) later gates reading the display text, and 0x20000000
            // marks recommended.
            if ((dirtyFlags & 0x81421L) != 0L) {
                if (changeRecommended) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // 0x81401 leaves out the display-text bit 0x20, because the check text does not depend
            // on it.
            if ((dirtyFlags & 0x81401L) != 0L) {
                if (changeRecommended) {
                    checkText = com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), com.pg.oralb.oralbapp.R.string.brush_head_tracker_check_today);
                } else {
                    checkText = com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), com.pg.oralb.oralbapp.R.string.brush_head_tracker_check_for_wear);
                }
            } else {
                checkText = null;
            }
        } else {
            checkText = null;
            changeRecommended = false;
        }
        // Computed only when the tracker is enabled: shown unless isDtcHidden is true. A missing
        // view model counts as not hidden.
        boolean dtcShown = (dirtyFlags & 0x200000000L) != 0L ? !(viewModel != null ? viewModel.isDtcHidden() : false) : false;
        java.lang.String statusText;
        // The slot-5 display text is read only when no change is recommended.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            androidx.lifecycle.LiveData data;
            if (viewModel != null) {
                data = viewModel.getDisplayTextLive();
            } else {
                data = null;
            }
            updateLiveDataRegistration(5, data);
            if (data != null) {
                statusText = (java.lang.String) data.getValue();
            } else {
                statusText = null;
            }
        } else {
            statusText = null;
        }
        long statusDirty = dirtyFlags & 0x81421L;
        // When recommended, the change-recommended string replaces the display text. If the status
        // bits are clean, statusText is null and is not pushed.
        if (statusDirty != 0L) {
            if (changeRecommended) {
                statusText = com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), com.pg.oralb.oralbapp.R.string.brush_head_tracker_change_recommended);
            }
        } else {
            statusText = null;
        }
        long trackerBindDirty = dirtyFlags & 0x99000L;
        boolean dtcVisible;
        if (trackerBindDirty != 0L) {
            // Tracker enabled with the DTC not hidden gives true; a disabled tracker gives false
            // whatever isDtcHidden returns.
            dtcVisible = !trackerEnabled ? false : dtcShown;
        } else {
            dtcVisible = false;
        }
        if ((dirtyFlags & 0x81401L) != 0L) {
            this.brushHeadTrackerCard.setCheckText(checkText);
        }
        // Listeners and flags from the view model are pushed only under 0x81000. The nulls from a
        // missing view model are pushed too.
        if ((dirtyFlags & 0x81000L) != 0L) {
            this.brushHeadTrackerCard.setRefillClickListener(refillClickListener);
            this.brushHeadTrackerCard.setInfoClickListener(brushHeadInfoClickListener);
            this.brushHeadSetupCard.setPrimaryClickListener(shopClickListener);
            this.brushHeadSetupCard.setSecondaryClickListener(trackerSetupClickListener);
            this.brushHeadSetupCard.setActive(shopEnabled);
            this.brushSystemCard.setClickListener(removeSystemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockedBannerButton, daysLeftLabelText);
            this.cardsLayout.setOnClickListener(brushHeadInfoClickListener);
            this.brushHeadDisabledCard.setPrimaryClickListener(shopClickListener);
            this.brushHeadDisabledCard.setSecondaryClickListener(enableClickListener);
            this.brushHeadDisabledCard.setActive(shopEnabled);
            this.brushSystemEmptyCard.setClickListener(connectBrushClickListener);
            // Every bit of 0x81000 is also in 0x99000, so the setVisible calls in the
            // trackerBindDirty block always run later in the same pass and are applied last to
            // these two views.
            this.settingsIcon.setVisibility(dtcVisibility);
            this.titleText.setVisibility(dtcVisibility);
        }
        if ((0x81100L & dirtyFlags) != 0L) {
            this.brushHeadTrackerCard.setReplacementCount(replacementCount);
        }
        if (statusDirty != 0L) {
            this.brushHeadTrackerCard.setStatusText(statusText);
        }
        if ((0x81800L & dirtyFlags) != 0L) {
            this.brushHeadTrackerCard.setBrushHeadStatus(brushHeadStatusValue);
        }
        if ((dirtyFlags & 0x81002L) != 0L) {
            this.brushHeadTrackerCard.setBrushHeadWarning(brushHeadWarning);
        }
        // The tracker card, banner text, button and title follow trackerEnabled, and the setup
        // card follows setupCardVisible. For example, available but not enabled shows the setup
        // card and hides the tracker card, while unavailable hides both and shows the disabled
        // card.
        if (trackerBindDirty != 0L) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.brushHeadTrackerCard.getRoot(), trackerEnabled);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.brushHeadSetupCard.getRoot(), setupCardVisible);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.lockedBannerButton, trackerEnabled);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.lockedBannerText, trackerEnabled);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.settingsIcon, dtcVisible);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.titleText, dtcVisible);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.lockedBannerTitle, trackerEnabled);
        }
        // Image and progress come from the same BrushHeadDisplayDays, so they are rebound
        // together.
        if ((0x83000L & dirtyFlags) != 0L) {
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.brushHeadImage, brushHeadImageResource);
            this.progressBar.setProgress(brushHeadProgress);
        }
        // The maximum has its own bit (property 21), so progress and maximum can update in
        // different passes.
        if ((0x85000L & dirtyFlags) != 0L) {
            com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters.setProgressMax(this.progressBar, progressMax);
        }
        if ((dirtyFlags & 0xe1000L) != 0L) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.brushSystemCard.getRoot(), brushSystemVisible);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.brushSystemEmptyCard.getRoot(), brushSystemEmptyVisible);
        }
        // Bit 0x80000 comes only from invalidateAll, so the banner text and the more-info click
        // wrapper are set once per full refresh.
        if ((0x80000L & dirtyFlags) != 0L) {
            this.lockedBanner.setText(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), com.pg.oralb.oralbapp.R.string.preferences_locked_banner));
            this.moreInfoCard.setOnClickListener(this.callback);
        }
        // trackerUnavailable is !trackerAvailable, so the disabled card shows exactly when the
        // tracker is unavailable.
        if ((0x89000L & dirtyFlags) != 0L) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.brushHeadDisabledCard.getRoot(), trackerUnavailable);
        }
        if ((dirtyFlags & 0x81004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockedBannerText, daysLeftValue);
        }
        // The included bindings received their variables above and execute now, in the same pass,
        // rather than waiting for their own scheduled rebind.
        executeBindingsOn(lockedBanner);
        executeBindingsOn(brushHeadTrackerCard);
        executeBindingsOn(brushHeadSetupCard);
        executeBindingsOn(brushHeadDisabledCard);
        executeBindingsOn(brushSystemEmptyCard);
        executeBindingsOn(brushSystemCard);
        executeBindingsOn(brushingSessionCard);
    }

    // callback impl
    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.pg.oralb.oralbapp.ui.home.DevicesViewModel viewModel = this.viewModel;
        // A click before a view model is set is ignored. sourceId is not consulted, since callback
        // (id 1) is the only wrapper routed here.
        if (viewModel != null) {
            viewModel.logDevicesHelpClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
