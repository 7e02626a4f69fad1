/*
 * Binds the bottom navigation screen to a BottomNavigationViewModel. It shows five
 * swipe-to-dismiss toasts, passes battery, charging and device-label state to the included
 * toolbar, and sends toast button presses and the toolbar navigation click back to the view model.
 * Changes in the view model and in its LiveData fields set bits in mDirtyFlags. requestRebind then
 * runs executeBindings, which takes and clears those bits and updates only the views whose masks
 * they match. The toolbar is a contained binding, so it gets the same invalidation, lifecycle
 * owner and pending-bindings checks.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.Function1;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationViewModel;
import com.pg.oralb.oralbapp.util.databinding.SwipeToDismissToastAdapter;

/**
 * Implements both generated listener interfaces, so each callback object made in the constructor
 * calls back into this instance with its own source id.
 */
public class FragmentBottomNavigationBindingImpl extends FragmentBottomNavigationBinding implements Function1.Listener, OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 6 of the root layout is an included toolbar layout rather than a
     * plain view; filled in the static block.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 7 to 16, so mapBindings can place those views by id
     * instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; its tag is cleared once it is stored here.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1. It is given to the toolbar as its navigation listener, and
     * onViewClick handles it.
     */
    private final View.OnClickListener mCallback10;
    /**
     * Each Function1 callback below carries a source id from 2 to 11, which onObjectCallback maps
     * to a view model action. The field number and the id differ: mCallback13 has id 5 and calls
     * showHistoryProgress.
     */
    private final kotlin.jvm.functions.Function1 mCallback13;
    private final kotlin.jvm.functions.Function1 mCallback14;
    private final kotlin.jvm.functions.Function1 mCallback15;
    private final kotlin.jvm.functions.Function1 mCallback16;
    private final kotlin.jvm.functions.Function1 mCallback17;
    private final kotlin.jvm.functions.Function1 mCallback18;
    private final kotlin.jvm.functions.Function1 mCallback19;
    private final kotlin.jvm.functions.Function1 mCallback20;
    private final kotlin.jvm.functions.Function1 mCallback21;
    private final kotlin.jvm.functions.Function1 mCallback22;
    // Bit set of the bindings that have to be evaluated again
    private long mDirtyFlags;

    static {
        // There are eighteen binding slots: 0 is the root, 1-5 are the toasts, 6 is the included
        // toolbar, 7-16 are the views listed in sViewsWithIds and 17 is the tagged compose view.
        // The same count is passed to
        // mapBindings, so these tables and the constructor casts must change together.
        IncludedLayouts includedLayouts = new IncludedLayouts(18);
        sIncludes = includedLayouts;
        // The toolbar_logo_sync layout is included inside the root (index 0) and occupies slot 6.
        includedLayouts.setIncludes(0, new String[]{"toolbar_logo_sync"}, new int[]{6}, new int[]{R.layout.toolbar_logo_sync});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavFragment, 7);
        sViewsWithIds.put(R.id.anchorView, 8);
        sViewsWithIds.put(R.id.bottomNavigation, 9);
        sViewsWithIds.put(R.id.container_layout, 10);
        sViewsWithIds.put(R.id.liveBrushingSheet, 11);
        sViewsWithIds.put(R.id.brushing_panel_nav_fragment, 12);
        sViewsWithIds.put(R.id.devices_sheet, 13);
        sViewsWithIds.put(R.id.devices_panel_nav_fragment, 14);
        sViewsWithIds.put(R.id.challenge_sheet, 15);
        sViewsWithIds.put(R.id.challenge_panel_nav_fragment, 16);
    }

    public FragmentBottomNavigationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Walks the inflated view tree once and fills an 18-slot array from tags, the include
        // table and the id table, then passes it to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private FragmentBottomNavigationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 6 is the number of observed local fields (ids 0 to 5) that onFieldChange dispatches on.
        // Each array slot is cast to the view type the base class expects at that position.
        super(dataBindingComponent, view, 6, (CoordinatorLayout) bindings[8], (FragmentContainerView) bindings[7], (ToolbarLogoSyncBinding) bindings[6], (BottomNavigationView) bindings[9], (FragmentContainerView) bindings[12], (FragmentContainerView) bindings[16], (BottomSheetLayout) bindings[15], (SwipeToDismissToastView) bindings[3], (ConstraintLayout) bindings[10], (SwipeToDismissToastView) bindings[4], (FragmentContainerView) bindings[14], (BottomSheetLayout) bindings[13], (SwipeToDismissToastView) bindings[1], (SwipeToDismissToastView) bindings[2], (BottomSheetLayout) bindings[11], (SwipeToDismissToastView) bindings[5], (androidx.compose.ui.platform.ComposeView) bindings[17]);
        // All ones until invalidateAll below replaces it with the single full-rebind bit.
        this.mDirtyFlags = -1;
        // Registers the toolbar as a child binding, so it is treated as part of this one.
        setContainedBinding(this.toolbarLogoSync);
        // mapBindings found these views by their tags; once the views are held in fields, the tags
        // are cleared.
        this.swipeToDismissToastG.setTag(null);
        this.swipeToDismissToastE.setTag(null);
        this.swipeToDismissToastJ.setTag(null);
        this.swipeToDismissToastK.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeToDismissToastM.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // The callbacks must exist before invalidateAll, because the first executeBindings hands
        // them to the toast adapters.
        this.mCallback15 = new Function1(this, 6);
        this.mCallback10 = new OnClickListener(this, 1);
        this.mCallback20 = new Function1(this, 9);
        this.mCallback14 = new Function1(this, 7);
        this.mCallback17 = new Function1(this, 2);
        this.mCallback21 = new Function1(this, 10);
        this.mCallback16 = new Function1(this, 8);
        this.mCallback19 = new Function1(this, 4);
        this.mCallback18 = new Function1(this, 3);
        this.mCallback22 = new Function1(this, 11);
        this.mCallback13 = new Function1(this, 5);
        invalidateAll();
    }


    /**
     * The toolbar binding is local field 2. Any change (field id 0) sets bit 4. That makes
     * hasPendingBindings true, but bit 4 is outside the 0xffffb mask, so the toolbar is refreshed
     * only through executeBindingsOn.
     */
    private boolean onChangeToolbarBinding(ToolbarLogoSyncBinding toolbarLogoSyncBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Maps each view model property id to the dirty bit whose mask reads that property. Id 0 means
     * the whole object changed and sets bit 32, which every view-model mask includes. Id 351 sets
     * 45056, the three bits 4096, 8192 and 32768 that drive the description, icon and title of
     * toast K at once. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelState(BottomNavigationViewModel bottomNavigationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 208) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 330) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 351) {
            synchronized (this) {
                this.mDirtyFlags |= 45056;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 331) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 317) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId != 339) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
    }

    /**
     * Local field 1, the Integer LiveData whose value picks toast state 1 or 2. A new value sets
     * bit 2.
     */
    private boolean onChangeToastState(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 0, the Boolean that gates toast G. It is registered only while the second toast
     * state may show.
     */
    private boolean onChangeShowHistoryProgressView(LiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 3, read into showNoCameraUpdateToast for toast E. A change sets bit 8.
     */
    private boolean onChangeRegistrationPromptTitleVisibility(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 4, the sync-enabled Boolean used as canShowToasts. A change sets bit 16.
     */
    private boolean onChangeCanShowToasts(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits or its contained toolbar still has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLogoSync.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 524288 (0x80000) is included in each mask built from
            // stored bits, so this one bit reruns every binding, including the constant toast
            // texts and callbacks.
            this.mDirtyFlags = 524288;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        this.toolbarLogoSync.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Slots 0 to 4 are LiveData or the toolbar, and 5 is the view model. Any other slot
        // reports no change.
        if (localFieldId == 0) {
            return onChangeShowHistoryProgressView((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeToastState((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeToolbarBinding((ToolbarLogoSyncBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeRegistrationPromptTitleVisibility((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeCanShowToasts((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeViewModelState((BottomNavigationViewModel) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar's own LiveData bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLogoSync.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final Object onObjectCallback(int sourceId, Object callbackArg) {
        if (sourceId == 2) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.triggerReviewPrompt();
            }
            return false;
        } else if (sourceId == 3) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.showAccountRegistration();
            }
            return false;
        } else if (sourceId == 4) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.dismissBrushHistoryPrompt();
            }
            return false;
        } else if (sourceId == 5) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.showHistoryProgress();
            }
            return false;
        } else if (sourceId == 6) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.onTrophiesDismissed();
            }
            return false;
        } else if (sourceId == 7) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.onRegistrationDismissed();
            }
            return false;
        } else if (sourceId == 8) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.onRegistrationDismissed();
            }
            return false;
        } else if (sourceId == 9) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.dismissEarnedTrophies();
            }
            return false;
        } else if (sourceId == 10) {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.showEarnedMedals();
            }
            return false;
        } else if (sourceId != 11) {
            return null;
        } else {
            BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
            if (bottomNavigationViewModel != null) {
                return bottomNavigationViewModel.dismissEarnedTrophies();
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id that setViewModel announces through notifyPropertyChanged is accepted. The
        // value is cast, so an object of another type throws ClassCastException.
        if (413 != variableId) {
            return false;
        }
        setViewModel((BottomNavigationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(BottomNavigationViewModel bottomNavigationViewModel) {
        // Registering as local field 5 moves observation from the old view model to this one, so
        // its property changes reach onChangeViewModelState. Null is accepted, and each guarded
        // read then falls back to false, 0 or null.
        updateRegistration(5, bottomNavigationViewModel);
        this.mViewModel = bottomNavigationViewModel;
        synchronized (this) {
            // Bit 32 is part of every mask that reads the view model, so the next pass rereads all
            // of it.
            this.mDirtyFlags |= 32;
        }
        // Lets anything observing this binding's viewModel property hear of the swap.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
        if (bottomNavigationViewModel != null) {
            bottomNavigationViewModel.manualSync();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomNavigationViewModel bottomNavigationViewModel = this.mViewModel;
        boolean showBatteryIcon;
        int batteryPercentage;
        boolean isFirstToastState;
        boolean isSecondToastState;
        int toolbarImageResource;
        int brushHistoryDescription;
        LiveData canShowToastsData;
        Boolean canShowToastsValue;
        boolean showNoCameraUpdateToast;
        boolean canShowToasts;
        boolean batteryCharging;
        boolean hideBattery;
        boolean showBrushHistoryToast;
        boolean showChallengesBankToast;
        int brushHistoryIcon;
        boolean showRegistrationPrompt;
        boolean showNewMedalsToast;
        int brushHistoryTitle;
        // 0xffffb is every stored bit except 4 (the toolbar). If none of them is set, all derived
        // values keep the defaults in the else branch.
        if ((dirtyFlags & 0xffffbL) != 0L) {
            // A value is read only when its mask meets dirtyFlags. For example, a property 16
            // change sets 64, and 0x80060 & 64 != 0, so only getBatteryLevel is reread. The same
            // mask guards the setter below, so a default is never pushed over a current value.
            showBatteryIcon = (dirtyFlags & 0x80120L) != 0L && bottomNavigationViewModel != null ? bottomNavigationViewModel.getDeviceConnected() : false;
            if ((dirtyFlags & 0x84032L) != 0L && bottomNavigationViewModel != null) {
                showBrushHistoryToast = bottomNavigationViewModel.getHasBrushHistory();
            } else {
                showBrushHistoryToast = false;
            }
            batteryPercentage = (dirtyFlags & 0x80060L) != 0L && bottomNavigationViewModel != null ? bottomNavigationViewModel.getBatteryLevel() : 0;
            if ((dirtyFlags & 0xc0020L) != 0L && bottomNavigationViewModel != null) {
                bottomNavigationViewModel.getNotificationEvents();
            }
            // The current toast state decides which toasts may be shown
            if ((dirtyFlags & 0xb4833L) != 0L) {
                LiveData toastStateData;
                if (bottomNavigationViewModel != null) {
                    toastStateData = bottomNavigationViewModel.getSelectedTab();
                } else {
                    toastStateData = null;
                }
                // Re-registering on each pass keeps the observer on the current view model's
                // LiveData; null drops the old registration.
                updateLiveDataRegistration(1, toastStateData);
                // A null LiveData or value unboxes to 0, which is neither state 1 nor state 2, so
                // no state-gated toast shows.
                int toastState = ViewDataBinding.safeUnbox(toastStateData != null ? (Integer) toastStateData.getValue() : null);
                long firstStateFlags = dirtyFlags & 0x84832L;
                if (firstStateFlags != 0L) {
                    isFirstToastState = toastState == 1;
                    if (firstStateFlags != 0L) {
                        // These high bits live only in the local copy and record the branch taken.
                        // 0x200000 (state 1) and 0x800000 (state 2) later force a fresh read of
                        // canShowToasts.
                        dirtyFlags |= isFirstToastState ? 0x200000L : 0x100000L;
                    }
                } else {
                    isFirstToastState = false;
                }
                long secondStateFlags = dirtyFlags & 0xb0033L;
                if (secondStateFlags != 0L) {
                    isSecondToastState = toastState == 2;
                    if (secondStateFlags != 0L) {
                        dirtyFlags |= isSecondToastState ? 0x800000L : 0x400000L;
                    }
                } else {
                    isSecondToastState = false;
                }
            } else {
                isSecondToastState = false;
                isFirstToastState = false;
            }
            toolbarImageResource = (dirtyFlags & 0x80220L) != 0L && bottomNavigationViewModel != null ? bottomNavigationViewModel.getDeviceLabelRes() : 0;
            brushHistoryDescription = (dirtyFlags & 0x81020L) != 0L && bottomNavigationViewModel != null ? bottomNavigationViewModel.getBrushScoreDescriptionRes() : 0;
            if ((dirtyFlags & 0x90033L) != 0L && bottomNavigationViewModel != null) {
                showChallengesBankToast = bottomNavigationViewModel.getHasProgressHistory();
            } else {
                showChallengesBankToast = false;
            }
            // Both LiveData are registered together under local fields 3 and 4 whenever bit 8, 16
            // or 32, or the full-rebind bit, is set.
            if ((dirtyFlags & 0x80038L) != 0L) {
                LiveData registrationPromptTitleVisibility;
                if (bottomNavigationViewModel != null) {
                    registrationPromptTitleVisibility = bottomNavigationViewModel.getUpdateAvailable();
                    canShowToastsData = bottomNavigationViewModel.getSyncEnabledState();
                } else {
                    registrationPromptTitleVisibility = null;
                    canShowToastsData = null;
                }
                updateLiveDataRegistration(3, registrationPromptTitleVisibility);
                updateLiveDataRegistration(4, canShowToastsData);
                Boolean registrationPromptTitleVisible = registrationPromptTitleVisibility != null ? (Boolean) registrationPromptTitleVisibility.getValue() : null;
                if (canShowToastsData != null) {
                    canShowToastsValue = (Boolean) canShowToastsData.getValue();
                } else {
                    canShowToastsValue = null;
                }
                showNoCameraUpdateToast = ViewDataBinding.safeUnbox(registrationPromptTitleVisible);
                canShowToasts = ViewDataBinding.safeUnbox(canShowToastsValue);
            } else {
                showNoCameraUpdateToast = false;
                canShowToastsData = null;
                canShowToastsValue = null;
                canShowToasts = false;
            }
            if ((dirtyFlags & 0x82020L) != 0L && bottomNavigationViewModel != null) {
                brushHistoryIcon = bottomNavigationViewModel.getHistoryIconRes();
            } else {
                brushHistoryIcon = 0;
            }
            if ((dirtyFlags & 0x80832L) != 0L && bottomNavigationViewModel != null) {
                showRegistrationPrompt = bottomNavigationViewModel.getRegistrationPending();
            } else {
                showRegistrationPrompt = false;
            }
            batteryCharging = (dirtyFlags & 0x800a0L) != 0L && bottomNavigationViewModel != null ? bottomNavigationViewModel.getCharging() : false;
            if ((dirtyFlags & 0xa0032L) != 0L && bottomNavigationViewModel != null) {
                showNewMedalsToast = bottomNavigationViewModel.getHasEarnedTrophies();
            } else {
                showNewMedalsToast = false;
            }
            hideBattery = (dirtyFlags & 0x80420L) != 0L && bottomNavigationViewModel != null ? bottomNavigationViewModel.hasNoActiveSession() : false;
            if ((dirtyFlags & 0x88020L) != 0L && bottomNavigationViewModel != null) {
                brushHistoryTitle = bottomNavigationViewModel.getHistoryTitleRes();
            } else {
                brushHistoryTitle = 0;
            }
        } else {
            showBatteryIcon = false;
            toolbarImageResource = 0;
            showNoCameraUpdateToast = false;
            canShowToastsData = null;
            canShowToastsValue = null;
            canShowToasts = false;
            isSecondToastState = false;
            brushHistoryDescription = 0;
            showChallengesBankToast = false;
            batteryPercentage = 0;
            isFirstToastState = false;
            batteryCharging = false;
            hideBattery = false;
            showBrushHistoryToast = false;
            brushHistoryIcon = 0;
            showRegistrationPrompt = false;
            showNewMedalsToast = false;
            brushHistoryTitle = 0;
        }
        // 0xa00000 matches when the state was 1 or 2. canShowToasts is then reread even if bit 16
        // is clean, because a state change alone needs its current value. With no LiveData, the
        // value from the earlier read is kept.
        if ((dirtyFlags & 0xa00000L) != 0L) {
            if (bottomNavigationViewModel != null) {
                canShowToastsData = bottomNavigationViewModel.getSyncEnabledState();
            }
            updateLiveDataRegistration(4, canShowToastsData);
            canShowToasts = ViewDataBinding.safeUnbox(canShowToastsData != null ? (Boolean) canShowToastsData.getValue() : canShowToastsValue);
        }
        boolean canShowFirstStateToast;
        // Example: state 1 with sync enabled gives true; state 2, or sync disabled, gives false.
        // This flag gates toasts J and K.
        if ((dirtyFlags & 0x84832L) != 0L && isFirstToastState) {
            canShowFirstStateToast = canShowToasts;
        } else {
            canShowFirstStateToast = false;
        }
        boolean canShowSecondStateToast;
        // Gates toast M directly. Through bit 0x2000000, it also decides whether the progress
        // LiveData is read and registered below.
        if ((dirtyFlags & 0xb0033L) != 0L) {
            if (isSecondToastState) {
                canShowSecondStateToast = canShowToasts;
            } else {
                canShowSecondStateToast = false;
            }
            if ((dirtyFlags & 0x90033L) != 0L) {
                if (canShowSecondStateToast) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            canShowSecondStateToast = false;
        }
        // The history progress flag is only read while a second state toast may show
        boolean showHistoryProgressView;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            LiveData historyProgressData;
            if (bottomNavigationViewModel != null) {
                historyProgressData = bottomNavigationViewModel.getProgressLiveData();
            } else {
                historyProgressData = null;
            }
            updateLiveDataRegistration(0, historyProgressData);
            showHistoryProgressView = ViewDataBinding.safeUnbox(historyProgressData != null ? (Boolean) historyProgressData.getValue() : null);
        } else {
            showHistoryProgressView = false;
        }
        long challengesBankFlags = dirtyFlags & 0x90033L;
        // Forces false unless toast G's inputs are dirty and the second-state gate is open. Toast
        // G's gate is therefore true only for state 2 with sync enabled and the progress LiveData
        // holding true.
        if (challengesBankFlags == 0L || !canShowSecondStateToast) {
            showHistoryProgressView = false;
        }
        // Runs only on a full rebind. It sets constant strings, images and the app bar color, and
        // hands each toast its callbacks. For toast M, dismiss (id 9) and secondary (id 11) both
        // end in dismissEarnedTrophies, and primary (id 10) in showEarnedMedals.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.toolbarLogoSync.setAppBarColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimary));
            this.toolbarLogoSync.setNavigationClickListener(this.mCallback10);
            SwipeToDismissToastAdapter.bindDialogText(this.swipeToDismissToastG, R.string.toast_challenges_bank_description);
            SwipeToDismissToastAdapter.bindToastImage(this.swipeToDismissToastG, R.drawable.ic_piggy_bank);
            SwipeToDismissToastAdapter.bindDismissAction(this.swipeToDismissToastG, this.mCallback15);
            SwipeToDismissToastAdapter.bindDialogTitle(this.swipeToDismissToastG, R.string.toast_challenges_bank_title);
            SwipeToDismissToastAdapter.bindDialogTitle(this.swipeToDismissToastE, R.string.home_dialog_state_inform_dzm_no_camera_update_title);
            SwipeToDismissToastAdapter.bindDialogText(this.swipeToDismissToastE, R.string.home_dialog_state_inform_dzm_no_camera_update_message);
            SwipeToDismissToastAdapter.bindToastImage(this.swipeToDismissToastE, R.drawable.ic_user_brushing_guided_history_basic);
            SwipeToDismissToastAdapter.bindDismissAction(this.swipeToDismissToastE, this.mCallback14);
            SwipeToDismissToastAdapter.bindPrimaryText(this.swipeToDismissToastE, R.string.dialog_action_got_it);
            SwipeToDismissToastAdapter.bindPrimaryAction(this.swipeToDismissToastE, this.mCallback16);
            SwipeToDismissToastAdapter.bindDialogText(this.swipeToDismissToastJ, R.string.registration_prompt_body);
            SwipeToDismissToastAdapter.bindToastImage(this.swipeToDismissToastJ, R.drawable.ic_save_your_data);
            SwipeToDismissToastAdapter.bindDismissAction(this.swipeToDismissToastJ, this.mCallback17);
            SwipeToDismissToastAdapter.bindPrimaryAction(this.swipeToDismissToastJ, this.mCallback18);
            SwipeToDismissToastAdapter.bindPrimaryText(this.swipeToDismissToastJ, R.string.registration_prompt_button);
            SwipeToDismissToastAdapter.bindDialogTitle(this.swipeToDismissToastJ, R.string.registration_prompt_title);
            SwipeToDismissToastAdapter.bindDismissAction(this.swipeToDismissToastK, this.mCallback19);
            SwipeToDismissToastAdapter.bindPrimaryAction(this.swipeToDismissToastK, this.mCallback13);
            SwipeToDismissToastAdapter.bindDialogText(this.swipeToDismissToastM, R.string.challenges_medals_toast_view_new_medals_description);
            SwipeToDismissToastAdapter.bindToastImage(this.swipeToDismissToastM, R.drawable.ic_goals_medals);
            SwipeToDismissToastAdapter.bindDismissAction(this.swipeToDismissToastM, this.mCallback20);
            SwipeToDismissToastAdapter.bindPrimaryAction(this.swipeToDismissToastM, this.mCallback21);
            SwipeToDismissToastAdapter.bindSecondaryAction(this.swipeToDismissToastM, this.mCallback22);
            SwipeToDismissToastAdapter.bindPrimaryText(this.swipeToDismissToastM, R.string.challenges_medals_toast_view_new_medals_button_label_lets_see);
            SwipeToDismissToastAdapter.bindSecondaryText(this.swipeToDismissToastM, R.string.button_got_it);
            SwipeToDismissToastAdapter.bindDialogTitle(this.swipeToDismissToastM, R.string.challenges_medals_toast_view_new_medals_title);
        }
        if ((dirtyFlags & 0x80060L) != 0L) {
            // Each toolbar setter uses the same mask that decided whether its value was read in
            // this pass.
            this.toolbarLogoSync.setPercentage(batteryPercentage);
        }
        if ((dirtyFlags & 0x800a0L) != 0L) {
            this.toolbarLogoSync.setIsCharging(batteryCharging);
        }
        if ((dirtyFlags & 0x80120L) != 0L) {
            this.toolbarLogoSync.setShowBatteryIcon(showBatteryIcon);
        }
        if ((dirtyFlags & 0x80220L) != 0L) {
            this.toolbarLogoSync.setImageResource(toolbarImageResource);
        }
        if ((dirtyFlags & 0x80420L) != 0L) {
            this.toolbarLogoSync.setHideBattery(hideBattery);
        }
        if (challengesBankFlags != 0L) {
            // Each bindToastVisibility call passes a content flag and a gate flag. E is gated by
            // sync enabled, J and K by the state 1 gate, G by the progress flag and M by the state
            // 2 gate.
            SwipeToDismissToastAdapter.bindToastVisibility(this.swipeToDismissToastG, showChallengesBankToast, showHistoryProgressView);
        }
        if ((dirtyFlags & 0x80038L) != 0L) {
            SwipeToDismissToastAdapter.bindToastVisibility(this.swipeToDismissToastE, showNoCameraUpdateToast, canShowToasts);
        }
        if ((dirtyFlags & 0x80832L) != 0L) {
            SwipeToDismissToastAdapter.bindToastVisibility(this.swipeToDismissToastJ, showRegistrationPrompt, canShowFirstStateToast);
        }
        if ((dirtyFlags & 0x81020L) != 0L) {
            // K's description, icon and title each update on their own bit (4096, 8192, 32768), or
            // all three on view-model property 351.
            SwipeToDismissToastAdapter.bindDialogText(this.swipeToDismissToastK, brushHistoryDescription);
        }
        if ((dirtyFlags & 0x82020L) != 0L) {
            SwipeToDismissToastAdapter.bindToastImage(this.swipeToDismissToastK, brushHistoryIcon);
        }
        if ((dirtyFlags & 0x88020L) != 0L) {
            SwipeToDismissToastAdapter.bindDialogTitle(this.swipeToDismissToastK, brushHistoryTitle);
        }
        if ((dirtyFlags & 0x84032L) != 0L) {
            SwipeToDismissToastAdapter.bindToastVisibility(this.swipeToDismissToastK, showBrushHistoryToast, canShowFirstStateToast);
        }
        if ((dirtyFlags & 0xa0032L) != 0L) {
            SwipeToDismissToastAdapter.bindToastVisibility(this.swipeToDismissToastM, showNewMedalsToast, canShowSecondStateToast);
        }
        // Runs after the setters above, so the toolbar binds with the values pushed into it during
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarLogoSync);
    }
}
