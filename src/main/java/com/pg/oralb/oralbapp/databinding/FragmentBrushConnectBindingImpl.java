/*
 * Binds the brush connect screen's views to a BrushConnectViewModel. Changes to the view model's
 * observable properties, to its device-state LiveData or to the included toolbar binding set bits
 * in mDirtyFlags. executeBindings then reads only the values those bits need and pushes them into
 * texts, visibilities, the root background and the toolbar logo. Three local fields are observed:
 * 0 is the device-state LiveData, 1 the view model and 2 the toolbar binding. Two button listeners
 * route clicks through onViewClick to the view model, and invalidateAll must run once so the
 * listeners are attached and every view gets its first values.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;

import com.airbnb.lottie.LottieAnimationView;
import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.AnimationDurationScaleKt;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentBrushConnectBindingImpl extends FragmentBrushConnectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen binding slots. Slot 13 holds the included toolbar layout, which sits
        // inside the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_dynamic_logo"},
            new int[] {13},
            new int[] {R.layout.toolbar_with_dynamic_logo});
        // Views that have ids but no bound expressions get fixed slots 14 to 17, so mapBindings
        // can place them in the array that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ioSenseTroubleshootingCarousel, 14);
        sViewsWithIds.put(R.id.brushFoundAnimation, 15);
        sViewsWithIds.put(R.id.troubleshootingHelpText, 16);
        sViewsWithIds.put(R.id.troubleshootingHelpIcon, 17);
    }
    // listeners
    @Nullable
    private final View.OnClickListener secondaryButtonListener;
    /**
     * Both listeners are created once in the constructor and are attached only when the
     * full-rebind bit 0x80000 is dirty. Callback id 1 is the secondary button and id 2 is the
     * primary button.
     */
    @Nullable
    private final View.OnClickListener primaryButtonListener;

    public FragmentBrushConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and collects all 18 views by slot before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBrushConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: device-state LiveData, view model and
        // toolbar. Each cast's slot must match the superclass parameter order, or the wrong view
        // is bound or the cast fails.
        super(bindingComponent, root, 3
            , (Button) bindings[12]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (LottieAnimationView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ToolbarWithDynamicLogoBinding) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ComposeView) bindings[14]
            , (Button) bindings[11]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            );
        // Clearing the tags that data binding placed on bound views frees them. The toolbar
        // instead becomes a contained binding, so its dirty state and lifecycle owner follow this
        // one.
        this.primaryButton.setTag(null);
        this.headlineText.setTag(null);
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        this.subtitleText.setTag(null);
        this.stepText.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(this.toolbar);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        this.secondaryButton.setTag(null);
        this.labelText.setTag(null);
        this.containerLayout.setTag(null);
        this.footnoteText.setTag(null);
        setRootTag(root);
        // listeners
        secondaryButtonListener = new OnClickListener(this, 1);
        primaryButtonListener = new OnClickListener(this, 2);
        // Arms the first full bind; without it the click listeners would never be set, because
        // only bit 0x80000 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in. Bit 0x80000 is part of every
                // read mask in executeBindings, so every value is re-read. The toolbar is
                // invalidated too because it keeps its own flags.
                mDirtyFlags = 0x80000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is either unsent bits in this binding or unsent work in the included
        // toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (413 == variableId) {
            setViewModel((BrushConnectViewModel) variable); 
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushConnectViewModel ViewModel) {
        // Re-registering local field 1 moves property observation from the old view model to the
        // new one, so its notifications reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model read mask, so a new view model has all of its
            // properties re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // the device-state LiveData, 1 the view model and 2 the toolbar. A true return asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData<DeviceState.State>) object, fieldId);
            case 1 :
                return onViewModelChanged((BrushConnectViewModel) object, fieldId);
            case 2 :
                return onToolbarChanged((ToolbarWithDynamicLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(LiveData<DeviceState.State> ViewModelDeviceState, int fieldId) {
        // A change of the LiveData value arrives with fieldId 0 and marks bit 0x1. That bit feeds
        // the device-state read and, through it, the footnote visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(BrushConnectViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed and marks 0x2, which rebinds every view-model
        // value. Each other id marks one bit that selects only the views depending on that
        // property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 416) {
            // Id 416 marks bits 0x10 through 0x40000 at once but leaves out 0x8, 0x2 and 0x1. As a
            // result, the background and footnote are not re-evaluated, while every other property
            // is.
            synchronized(this) {
                    mDirtyFlags |= 0x7fff0L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarWithDynamicLogoBinding Toolbar, int fieldId) {
        // Changes in the included toolbar set 0x4, which lies outside the 0xffffb read mask, so
        // they lead only to executeBindingsOn(toolbar) at the end of the bind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the bind
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushConnectViewModel viewModel = this.viewModel;
        // Every local defaults to 0 or false, and those defaults are what the views receive when
        // the view model is null.
        int viewModelStepTextRes = 0;
        boolean viewModelManualRetryEnabledSafe = false;
        int rootLayoutBackgroundColor = 0;
        boolean viewModelAnimationEnabled = false;
        boolean viewModelStartOrRetryStateSafe = false;
        boolean isDeviceStateRun = false;
        int viewModelToolbarLogoRes = 0;
        boolean isViewStateBrushSearchCharger = false;
        boolean isViewStateScanning = false;
        int viewModelSubtitleTextRes = 0;
        boolean viewModelRetryAvailable = false;
        boolean viewModelChargerVerifyState = false;
        boolean viewModelManualRetryEnabled = false;
        boolean viewModelRetryState = false;
        boolean viewModelBrushFoundState = false;
        int viewModelHintTextRes = 0;
        boolean viewModelChargerRetryState = false;
        int viewModelHeadlineTextRes = 0;
        boolean viewModelSearchActiveSafe = false;
        boolean viewModelPairingFlowVisibleSafe = false;

        // 0xffffb covers bits 0x1 to 0x80000 except the toolbar bit 0x4, so a toolbar-only change
        // skips all view-model reads.
        if ((dirtyFlags & 0xffffbL) != 0) {
            // Each mask combines 0x80000 (full rebind), 0x2 (new view model) and one property bit.
            // For example, 0x84002 adds 0x4000 from field 95, so this getter runs only when its
            // property or the whole view model changed.
            if ((dirtyFlags & 0x84002L) != 0 && viewModel != null) {
                // read viewModel.chargerFoundMessageRes
                viewModelStepTextRes = viewModel.getChargerFoundMessageRes();
            }
            if ((dirtyFlags & 0x82002L) != 0 && viewModel != null) {
                // read viewModel.retryAvailable
                viewModelRetryAvailable = viewModel.isRetryAvailable();
            }
            if ((dirtyFlags & 0x8000aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.manualRetryEnabled (the io reveal shows a white background)
                    viewModelManualRetryEnabled = viewModel.getManualRetryEnabled();
                }
                viewModelManualRetryEnabledSafe = safeUnbox(viewModelManualRetryEnabled);
                if ((dirtyFlags & 0x8000aL) != 0) {
                    if (viewModelManualRetryEnabledSafe) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.whiteBackground ? R.color.white : R.color.sonos_black
                rootLayoutBackgroundColor = getColorFromResource(rootLayout, viewModelManualRetryEnabledSafe ? R.color.white : R.color.sonos_black);
            }
            // 0xe006a is the union of the three animated-visibility masks 0xc0022, 0x80062 and
            // 0xa002a. The null check only keeps the flag false when there is no view model; the
            // system setting decides the rest.
            if ((dirtyFlags & 0xe006aL) != 0 && viewModel != null) {
                // read the system animator duration scale: animations are off at zero
                viewModelAnimationEnabled = !AnimationDurationScaleKt.areAnimationsDisabled(getRoot().getContext());
            }
            if ((dirtyFlags & 0x88002L) != 0 && viewModel != null) {
                // read viewModel.chargerVerifyState
                viewModelChargerVerifyState = viewModel.isChargerVerifyState();
            }
            if ((dirtyFlags & 0x80802L) != 0 && viewModel != null) {
                // read viewModel.retryState
                viewModelRetryState = viewModel.isRetryState();
            }
            if ((dirtyFlags & 0xa002aL) != 0) {
                // read viewModel.startOrRetryState
                viewModelStartOrRetryStateSafe = safeUnbox(viewModel != null ? viewModel.isStartOrRetryState() : false);
                if ((dirtyFlags & 0xa002aL) != 0) {
                    if (viewModelStartOrRetryStateSafe) {
                        // Bit 0x2000000 records that start-or-retry is true, which makes the
                        // secondary button visible without manualRetryEnabled. Bit 0x1000000
                        // records false, which means the lazy read below must supply that value.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80062L) != 0) {
                // read viewModel.pairingFlowVisible
                viewModelPairingFlowVisibleSafe = safeUnbox(viewModel != null ? viewModel.isPairingFlowVisible() : false);
            }
            if ((dirtyFlags & 0x80202L) != 0 && viewModel != null) {
                // read viewModel.brushFoundState
                viewModelBrushFoundState = viewModel.isBrushFoundState();
            }
            if ((dirtyFlags & 0x8000bL) != 0) {
                LiveData viewModelDeviceState = null;
                if (viewModel != null) {
                    // read viewModel.deviceState
                    viewModelDeviceState = viewModel.getDeviceState();
                }
                // Re-registering slot 0 moves the observer to whatever LiveData the view model now
                // returns, or drops it when that is null, so later value changes set bit 0x1.
                updateLiveDataRegistration(0, viewModelDeviceState);

                // read viewModel.deviceState.getValue() == RUN
                isDeviceStateRun = (viewModelDeviceState != null ? (DeviceState.State) viewModelDeviceState.getValue() : null) == DeviceState.State.RUN;
                if ((dirtyFlags & 0x8000bL) != 0) {
                    // Bit 0x200000 (running) triggers the lazy manualRetryEnabled read below,
                    // while 0x100000 leads to a hidden footnote.
                    dirtyFlags |= isDeviceStateRun ? 0x200000L : 0x100000L;
                }
            }
            if ((dirtyFlags & 0x80012L) != 0 && viewModel != null) {
                // read viewModel.toolbarLogoRes
                viewModelToolbarLogoRes = viewModel.getToolbarLogoRes();
            }
            if ((dirtyFlags & 0x81002L) != 0 && viewModel != null) {
                // read viewModel.errorMessageRes
                viewModelHintTextRes = viewModel.getErrorMessageRes();
            }
            if ((dirtyFlags & 0x80082L) != 0 && viewModel != null) {
                // read viewModel.headlineTextRes
                viewModelHeadlineTextRes = viewModel.getHeadlineTextRes();
            }
            if ((dirtyFlags & 0x80102L) != 0) {
                BrushConnectViewState viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelUiState = viewModel.getViewState();
                }
                // read viewModel.viewState.currentViewState
                BrushConnectViewState.ViewState viewState = viewModelUiState != null ? viewModelUiState.getCurrentViewState() : null;
                // Footer and label compare the same current view state, so at most one of them is
                // visible. Any other state, or a null view state, hides both.
                isViewStateBrushSearchCharger = safeUnbox(viewState == BrushConnectViewState.ViewState.BrushSearchCharger);
                isViewStateScanning = safeUnbox(viewState == BrushConnectViewState.ViewState.Scanning);
            }
            if ((dirtyFlags & 0x80402L) != 0 && viewModel != null) {
                // read viewModel.notFoundMessageRes
                viewModelSubtitleTextRes = viewModel.getNotFoundMessageRes();
            }
            if ((dirtyFlags & 0x90002L) != 0 && viewModel != null) {
                // read viewModel.chargerRetryState
                viewModelChargerRetryState = viewModel.isChargerRetryState();
            }
            if ((dirtyFlags & 0xc0022L) != 0) {
                // read viewModel.searchActive
                viewModelSearchActiveSafe = safeUnbox(viewModel != null ? viewModel.isSearchActive() : false);
            }
        }
        // the background flag is read lazily when the device runs or the secondary button flag is false
        if ((dirtyFlags & 0x1200000L) != 0) {
            // Mask 0x1200000 combines the start-or-retry-false bit 0x1000000 and the running bit
            // 0x200000. Either case needs manualRetryEnabled even when its own bit 0x8 was clean.
            // For example, if the device state turns RUN with only 0x1 dirty, the value is fetched
            // here for the footnote.
            if (viewModel != null) {
                viewModelManualRetryEnabled = viewModel.getManualRetryEnabled();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                // Only the start-or-retry-false path needs the unboxed copy, which feeds the
                // secondary button visibility.
                viewModelManualRetryEnabledSafe = safeUnbox(viewModelManualRetryEnabled);
                if ((dirtyFlags & 0x8000aL) != 0) {
                    if (viewModelManualRetryEnabledSafe) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        int footnoteTextVisibility;
        if ((dirtyFlags & 0x8000bL) != 0) {
            // Clearing the local makes the footnote visible only when the state is RUN and
            // manualRetryEnabled is true. RUN with manualRetryEnabled false, or any state other
            // than RUN, gives GONE.
            if (!isDeviceStateRun) {
                viewModelManualRetryEnabled = false;
            }
            if ((dirtyFlags & 0x8000bL) != 0) {
                dirtyFlags |= viewModelManualRetryEnabled ? 0x800000L : 0x400000L;
            }
            // read deviceState == RUN && viewModel.whiteBackground ? View.VISIBLE : View.GONE
            footnoteTextVisibility = viewModelManualRetryEnabled ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the footnote is left untouched when 0x8000b is
            // clean.
            footnoteTextVisibility = 0;
        }
        // read viewModel.secondaryButtonVisible ? true : viewModel.whiteBackground
        boolean secondaryButtonVisible = (dirtyFlags & 0xa002aL) != 0 ? (viewModelStartOrRetryStateSafe ? true : viewModelManualRetryEnabledSafe) : false;

        // The listeners are fixed objects, so they are attached only on the full-rebind pass that
        // the constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.primaryButton.setOnClickListener(primaryButtonListener);
            this.secondaryButton.setOnClickListener(secondaryButtonListener);
        }
        if ((dirtyFlags & 0xc0022L) != 0) {
            // The primary button follows searchActive. The animation flag comes from the system
            // scale check above and is false when there is no view model.
            ViewAdapters.setAnimatedVisibility(this.primaryButton, viewModelSearchActiveSafe, viewModelAnimationEnabled);
        }
        if ((dirtyFlags & 0x80082L) != 0) {
            // The resource id passed is 0 whenever the view model is null.
            $InternalALPlugin.m(this.headlineText, viewModelHeadlineTextRes);
        }
        if ((dirtyFlags & 0x80062L) != 0) {
            // Headline and body share the pairingFlowVisible flag, so they always appear or hide
            // together.
            ViewAdapters.setAnimatedVisibility(this.headlineText, viewModelPairingFlowVisibleSafe, viewModelAnimationEnabled);
            ViewAdapters.setAnimatedVisibility(this.bodyText, viewModelPairingFlowVisibleSafe, viewModelAnimationEnabled);
        }
        if ((dirtyFlags & 0x8000aL) != 0) {
            // The resolved color int is wrapped in a drawable because the background setter takes
            // a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x80402L) != 0) {
            $InternalALPlugin.m(this.subtitleText, viewModelSubtitleTextRes);
        }
        if ((dirtyFlags & 0x80802L) != 0) {
            ViewAdapters.setVisible(this.subtitleText, viewModelRetryState);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            $InternalALPlugin.m(this.stepText, viewModelStepTextRes);
        }
        if ((dirtyFlags & 0x88002L) != 0) {
            ViewAdapters.setVisible(this.stepText, viewModelChargerVerifyState);
        }
        if ((dirtyFlags & 0x81002L) != 0) {
            $InternalALPlugin.m(this.hintText, viewModelHintTextRes);
        }
        if ((dirtyFlags & 0x82002L) != 0) {
            ViewAdapters.setVisible(this.hintText, viewModelRetryAvailable);
        }
        if ((dirtyFlags & 0x80012L) != 0) {
            // The logo is handed to the included binding, which applies it when
            // executeBindingsOn(toolbar) runs at the end of this method.
            this.toolbar.setImageResource(viewModelToolbarLogoRes);
        }
        if ((dirtyFlags & 0x80202L) != 0) {
            ViewAdapters.setVisible(this.captionText, viewModelBrushFoundState);
        }
        if ((dirtyFlags & 0x80102L) != 0) {
            ViewAdapters.setVisible(this.footerText, isViewStateBrushSearchCharger);
            ViewAdapters.setVisible(this.labelText, isViewStateScanning);
        }
        if ((dirtyFlags & 0xa002aL) != 0) {
            // The button is visible when startOrRetryState is true; otherwise it follows
            // manualRetryEnabled. For example, start-or-retry false with manual retry true shows
            // it.
            ViewAdapters.setAnimatedVisibility(this.secondaryButton, secondaryButtonVisible, viewModelAnimationEnabled);
        }
        if ((dirtyFlags & 0x90002L) != 0) {
            ViewAdapters.setVisible(this.containerLayout, viewModelChargerRetryState);
        }
        if ((dirtyFlags & 0x8000bL) != 0) {
            this.footnoteText.setVisibility(footnoteTextVisibility);
        }
        // Running the toolbar's bindings last lets it apply the logo resource set above in the
        // same pass.
        executeBindingsOn(this.toolbar);
    }
    // callback impls
    @Override
    public final void onViewClick(int callbackId, View view) {
        // The callback ids match the listeners built in the constructor: 1 is the secondary button
        // and 2 the primary button. A null view model makes the click a no-op.
        switch(callbackId) {
            case 1: {
                BrushConnectViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.navigateToPhoneSettings()
                    viewModel.navigateToPhoneSettings();
                }
                break;
            }
            case 2: {
                BrushConnectViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.skipSetup(false)
                    viewModel.skipSetup(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
