/*
 * Connects a journey setup screen's views to a JourneyViewModel. Three observed view-model values
 * sit in registration slots 0 to 2 and the view model itself in slot 3; each change sets bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose masks match. Clicks on the app bar's start and end actions and on the action
 * button come back through onClick with ids 1, 2 and 3. An included banner binding is invalidated,
 * given the lifecycle owner and flushed together with this one.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pg.oralb.oralbapp.data.model.journeys.GumHealth;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public final class JourneySetupBinding extends JourneySetupBindingBase implements ClickCallback {

    /**
     * Filled in by the static block, which places the banner layout at bindings slot 8.
     */
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(9);

    /**
     * Bit set of pending updates, guarded by synchronized(this). Bits 0x1, 0x2 and 0x4 follow the
     * locked, state and duration values. 0x8 follows the view model reference, and 0x10, 0x20 and
     * 0x40 its submitting, completed and journey properties. 0x80 means a full rebind. The
     * constructor sets it to -1, and invalidateAll then replaces that with 0x80.
     */
    public long mDirtyFlags;

    /**
     * Banner binding from the included layout; its root visibility follows the locked value and
     * its text follows the state value.
     */
    public final LockedBannerDarkBinding includedBinding;
    public final TextView mboundView7;

    /**
     * Listeners that report ids 2, 3 and 1 to onClick. They are attached only when the full-rebind
     * bit 0x80 is set.
     */
    public final PositionClickListener mCallback62;
    public final PositionClickListener mCallback63;
    public final PositionClickListener mCallback61;

    public JourneySetupBinding(View root) {
        // The bindings are mapped before the base constructor runs.
        this(root, DataBindingBase.mapBindings(root, 9, INCLUDES, null));
    }

    /**
     * Slot indexes: 0 root layout, 1 app bar, 2 preview image, 3 subtitle, 4 description, 5 action
     * button, 6 banner container, 7 disclaimer text, 8 included banner.
     */
    private JourneySetupBinding(View root, Object[] bindings) {
        super(4, root, null);
        this.appBar = (Appbar) bindings[1];
        this.actionButton = (Button) bindings[5];
        this.previewImage = (ImageView) bindings[2];
        this.bannerContainer = (FrameLayout) bindings[6];
        this.descriptionText = (TextView) bindings[4];
        this.subtitleText = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.actionButton.setTag(null);
        this.previewImage.setTag(null);
        this.bannerContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.includedBinding = (LockedBannerDarkBinding) bindings[8];
        if (this.includedBinding != null) {
            this.includedBinding.containingBinding = this;
        }
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.mCallback62 = new PositionClickListener(this, 2);
        this.mCallback63 = new PositionClickListener(this, 3);
        this.mCallback61 = new PositionClickListener(this, 1);
        // Runs last so the first executeBindings pass sees every field assigned, including the
        // callbacks.
        invalidateAll();
    }

    /**
     * Each id forwards to the view model only when one is set. Id 1 sends BACK, id 2 calls
     * skipSelfAssessment and id 3 sends CONTINUE; other ids do nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            JourneyViewModel vm = this.viewModel;
            if (vm != null) {
                vm.eventChannel.send(JourneySetupAction.BACK);
            }
        } else if (sourceId == 2) {
            JourneyViewModel viewModel1 = this.viewModel;
            if (viewModel1 != null) {
                viewModel1.skipSelfAssessment();
            }
        } else if (sourceId == 3) {
            JourneyViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.eventChannel.send(JourneySetupAction.CONTINUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JourneyViewModel viewModel = this.viewModel;
        boolean subscribeEnabled = false;
        boolean isLocked = false;
        boolean savingState = false;
        String bannerText = null;
        int descriptionRes = 0;
        int previewRes = 0;
        int disclaimerRes = 0;
        boolean showLockOverlay = false;
        String durationText = null;
        boolean showCelebration = false;
        int subtitleRes = 0;

        // 255 covers bits 0x1 through 0x80. Each inner mask is 0x80 plus 0x8 plus the bit of the
        // value it reads; for the locked value, 137 = 128 + 8 + 1. A full rebind or a new view
        // model therefore recomputes everything.
        if ((dirtyFlags & 255L) != 0) {
            if ((dirtyFlags & 137L) != 0) {
                ObservableValue lockedState = viewModel != null ? viewModel.isLocked : null;
                // Moves slot 0's observation to the current value, so later changes to it arrive
                // in onFieldChange with index 0.
                this.updateLiveDataRegistration(0, lockedState);
                isLocked = DataBindingBase.safeUnbox(lockedState != null ? (Boolean) lockedState.getValue() : null);
                // The action button is enabled exactly when the locked value is false.
                subscribeEnabled = !isLocked;
            }

            if ((dirtyFlags & 138L) != 0) {
                ObservableValue active = viewModel != null ? viewModel.stateFlow : null;
                this.updateLiveDataRegistration(1, active);
                boolean isActive = DataBindingBase.safeUnbox(active != null ? (Boolean) active.getValue() : null);
                if ((dirtyFlags & 138L) != 0) {
                    if (isActive) {
                        dirtyFlags = dirtyFlags | 512L;
                    } else {
                        dirtyFlags = dirtyFlags | 256L;
                    }
                }
                Resources resources = this.root.getResources();
                // Chooses between two string resources depending on the state value.
                bannerText = SydalioStrings.getString(isActive ? 2132018349 : 2132018348, resources);
            }

            Journey localModel = null;
            if ((dirtyFlags & 200L) != 0) {
                localModel = viewModel != null ? viewModel.journey : null;
                // With no journey the four resource ids stay 0, and those zeros are still passed
                // to the image and text setters below.
                if (localModel != null) {
                    descriptionRes = localModel.getSetupDescription();
                    subtitleRes = localModel.getSetupSubtitle();
                    disclaimerRes = localModel.getSetupDisclaimer();
                    previewRes = localModel.getFullImageResourceId();
                }
            }

            if ((dirtyFlags & 136L) != 0) {
                // The lock overlay is shown only for journeys that are not Whitening, GumHealth or
                // OrthoCare. Its mask has no 0x40 bit, so a change to the journey property alone
                // does not refresh it.
                showLockOverlay = viewModel != null && !(viewModel.journey instanceof Whitening) && !(viewModel.journey instanceof GumHealth)
                        && !(viewModel.journey instanceof OrthoCare);
            }

            if ((dirtyFlags & 168L) != 0) {
                showCelebration = viewModel != null && viewModel.isCompleted;
            }

            if ((dirtyFlags & 140L) != 0) {
                ObservableValue duration = viewModel != null ? viewModel.durationState : null;
                this.updateLiveDataRegistration(2, duration);
                if (duration != null) {
                    durationText = (String) duration.getValue();
                }
            }

            if ((dirtyFlags & 152L) != 0) {
                savingState = viewModel != null ? viewModel.isSubmitting : false;
            }
        }

        // Listeners and the start icon are set only on a full rebind, since they do not depend on
        // view-model data.
        if ((128L & dirtyFlags) != 0) {
            BindingAdapters.setAppBarStartClick(this.appBar, this.mCallback61);
            BindingAdapters.setAppBarEndClick(this.appBar, this.mCallback62);
            BindingAdapters.setAppBarStartIconVisible(this.appBar, true);
            this.actionButton.setOnClickListener(this.mCallback63);
        }
        if ((152L & dirtyFlags) != 0) {
            BindingAdapters.setAppBarSubmitting(this.appBar, savingState);
        }
        if ((168L & dirtyFlags) != 0) {
            BindingAdapters.setAppBarCompleted(this.appBar, showCelebration);
        }
        if ((140L & dirtyFlags) != 0) {
            BindingAdapters.setAppBarTitle(this.appBar, durationText);
        }
        if ((137L & dirtyFlags) != 0) {
            this.actionButton.setEnabled(subscribeEnabled);
            SpanFactory.setVisible(this.includedBinding.root, isLocked);
        }
        if ((200L & dirtyFlags) != 0) {
            ValueAdapter.setImageResource(this.previewImage, previewRes);
            SydalioStrings.setTextFromResource(this.mboundView7, disclaimerRes);
            SydalioStrings.setTextFromResource(this.descriptionText, descriptionRes);
            SydalioStrings.setTextFromResource(this.subtitleText, subtitleRes);
        }
        if ((136L & dirtyFlags) != 0) {
            SpanFactory.setVisible(this.bannerContainer, showLockOverlay);
        }
        if ((138L & dirtyFlags) != 0) {
            this.includedBinding.setBannerText(bannerText);
        }
        // The included banner is flushed on every pass, even when none of this binding's bits were
        // set.
        this.includedBinding.executePendingBindings();
    }

    /**
     * Also reports pending work when only the included banner has some.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-rebind bit, which every mask in executeBindings contains. The banner is
     * invalidated too before a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int mode, Object value) {
        // index is the registration slot: 0 to 2 for the observed values and 3 for the view model.
        // Unknown slots report no change.
        switch (index) {
        case 0:
            return onChangeViewModelIsLocked((MergedSourcePipe) value, mode);
        case 1:
            return onChangeViewModelStateFlow((ObservableValue) value, mode);
        case 2:
            return onChangeViewModelDurationState((ObservableValue) value, mode);
        case 3:
            return onChangeViewModel((JourneyViewModel) value, mode);
        default:
            return false;
        }
    }
    private boolean onChangeViewModelIsLocked(MergedSourcePipe viewModelIsLocked, int mode) {
        boolean viewModelIsLockedDirty = false;
        // Only mode 0 counts as a change of the value itself; other modes return false and leave
        // the flags alone. The two methods below follow the same rule.
        if (mode != 0) {
            return viewModelIsLockedDirty;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelStateFlow(ObservableValue viewModelStateFlow, int mode) {
        boolean viewModelStateFlowDirty = false;
        if (mode != 0) {
            return viewModelStateFlowDirty;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelDurationState(ObservableValue viewModelDurationState, int mode) {
        boolean viewModelDurationStateDirty = false;
        if (mode != 0) {
            return viewModelDurationStateDirty;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Mode 0 marks the whole view model with 0x8. Modes 11, 50 and 245 mark single properties,
     * feeding the masks 152, 168 and 200. Any other mode is ignored.
     */
    private boolean onChangeViewModel(JourneyViewModel viewModel, int mode) {
        boolean viewModelDirty = false;
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (mode == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (mode == 50) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (mode == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return viewModelDirty;
    }

    @Override
    public final void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the banner's observations follow the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        setViewModel((JourneyViewModel) variable);
        return variableSet;
    }

    @Override
    public final void setViewModel(JourneyViewModel ViewModel) {
        // Registers the new view model in slot 3 before storing it. Setting 0x8 then makes the
        // next pass recompute every view that reads from it.
        this.updateRegistration(ViewModel, 3);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(343);
        this.requestRebind();
    }

    static {
        String[] includedLayouts = {"locked_banner_dark"};
        // Places the banner layout at bindings slot 8, under the root layout in slot 0.
        INCLUDES.setIncludes(0, new int[] {8}, new int[] {R.layout.locked_banner_dark}, includedLayouts);
    }
}
