/*
 * Binds the journey setup screen's views to a JourneySetupViewModel. setViewModel and observed
 * changes set bits in mDirtyFlags, and executeBindings later takes and clears those bits under a
 * lock and refreshes only the views whose masks they hit. Two LiveData values, the active
 * journey-or-challenge flag and the app bar title, are observed through registration slots 0 and
 * 1, and the view model itself through slot 2. An included locked-banner binding is invalidated,
 * checked and executed together with this one. Back, close and action clicks all arrive in
 * onViewClick, which forwards them to the view model by listener id.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentJourneySetupBindingImpl extends FragmentJourneySetupBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // one bit per observed value, 0x40 rebinds everything
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Included banner binding, driven from this class: invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each pass through to it.
     */
    private final LockedBannerDarkBinding lockedBanner;
    private final TextView disclaimerText;
    // OnClickListeners
    private final View.OnClickListener actionButtonClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener backClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 8 of the 9 mapped slots holds the included locked_banner_dark binding rather than a
        // plain view, which is why the constructor casts bindings[8] to LockedBannerDarkBinding.
        sIncludes.setIncludes(0, new String[] {"locked_banner_dark"}, new int[] {8}, new int[] {R.layout.locked_banner_dark});
        // Every bound view is found through its binding tag, so no id-only lookup table is needed.
        sViewsWithIds = null;
    }
    public FragmentJourneySetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills an array of 9 entries, index 0 being the
        // root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJourneySetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of registration slots: 0 for the active
        // journey-or-challenge LiveData, 1 for the title LiveData and 2 for the view model.
        super(bindingComponent, root, 3
            , (Appbar) bindings[1]
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Tags are cleared once mapping has used them, so the views no longer carry the layout's
        // binding tags.
        this.appbar.setTag(null);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockedBanner = (LockedBannerDarkBinding) bindings[8];
        // Links the included banner binding to this one as its container.
        setContainedBinding(this.lockedBanner);
        this.disclaimerText = (TextView) bindings[7];
        this.disclaimerText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        actionButtonClickListener = new OnClickListener(this, 3);
        closeClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        // Starts from the full-rebind bit, so the first executeBindings sets the listeners, the
        // banner text and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x40 alone is part of every mask in
                // executeBindings, so it forces a complete pass.
                mDirtyFlags = 0x40L;
        }
        // This binding's flags don't cover the banner's views, so the included binding is
        // invalidated on its own.
        lockedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending for this binding too.
        if (lockedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included banner uses the same lifecycle owner as this layout.
        lockedBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 413 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (413 == variableId) {
            setViewModel((JourneySetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(JourneySetupViewModel ViewModel) {
        // Slot 2 moves the property-change observer to the new view model, or drops it when null,
        // so onModelChanged receives that object's notifications.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every value mask in executeBindings, so a new view model, or
            // null, refreshes all derived views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; a true result marks the binding dirty, and the base
        // class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onCombinedDataChanged((LiveDataCombineLatest2) object, fieldId);
            case 1 :
                return onLiveDataChanged((LiveData) object, fieldId);
            case 2 :
                return onModelChanged((JourneySetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(JourneySetupViewModel ViewModel, int fieldId) {
        // Id 0 is the library's all-properties id and is treated like a new view model. Ids 13, 63
        // and 297 each set one bit that feeds back visibility (mask 0x4c), close visibility (0x54)
        // and the journey image and texts (0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id affects no bound view, so no rebind is requested.
        return false;
    }
    private boolean onLiveDataChanged(LiveData liveData, int fieldId) {
        // LiveData value changes arrive with id 0; bit 0x2 re-reads only the app bar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCombinedDataChanged(LiveDataCombineLatest2 combinedData, int fieldId) {
        // Bit 0x1 re-reads the active journey-or-challenge value, which drives the action button
        // and the banner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes raised during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JourneySetupViewModel viewModel = this.mViewModel;
        String viewModelAppbarTitleValue = null;
        int journeyFullImageResourceId = 0;
        boolean viewModelBackVisible = false;
        boolean viewModelActiveJourneyOrChallengeValue = false;
        boolean viewModelActiveJourneyOrChallengeValueInv = false;
        int journeySetupDescription = 0;
        int journeySetupSubtitle = 0;
        int journeySetupDisclaimer = 0;
        boolean viewModelStandardJourney = false;
        boolean viewModelCloseVisible = false;

        // 0x7f covers every input bit; each mask below combines one changed input with 0x4 (view
        // model) and 0x40 (full rebind). Example: a title change alone gives 0x2, and 0x2 & 0x46
        // is nonzero, so the title is re-read; 0x2 & 0x45 is 0, so the button and banner keep
        // their state.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                LiveData viewModelActiveJourneyOrChallenge = null;
                if (viewModel != null) {
                    viewModelActiveJourneyOrChallenge = viewModel.getActiveJourneyOrChallenge();
                }
                // Registering on each pass keeps slot 0 on whatever LiveData the current view
                // model returns, replacing any earlier one.
                updateLiveDataRegistration(0, viewModelActiveJourneyOrChallenge);
                // A null LiveData or a null value unboxes to false, which leaves the action button
                // enabled and the banner hidden.
                viewModelActiveJourneyOrChallengeValue = ViewDataBinding.safeUnbox(viewModelActiveJourneyOrChallenge != null ? (Boolean) viewModelActiveJourneyOrChallenge.getValue() : null);
                viewModelActiveJourneyOrChallengeValueInv = ViewDataBinding.safeUnbox(!viewModelActiveJourneyOrChallengeValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                Journey viewModelJourney = null;
                if (viewModel != null) {
                    viewModelJourney = viewModel.getCurrentJourney();
                }
                // With no journey, all four resource ids stay 0 and are still passed to the image
                // and text setters below.
                if (viewModelJourney != null) {
                    journeySetupDescription = viewModelJourney.getSetupDescription();
                    journeySetupSubtitle = viewModelJourney.getSetupSubtitle();
                    journeySetupDisclaimer = viewModelJourney.getSetupDisclaimer();
                    journeyFullImageResourceId = viewModelJourney.getFullImageResourceId();
                }
            }
            if ((dirtyFlags & 0x44L) != 0 && viewModel != null) {
                viewModelStandardJourney = viewModel.isStandardJourney();
            }
            if ((dirtyFlags & 0x54L) != 0 && viewModel != null) {
                viewModelCloseVisible = viewModel.isCloseVisible();
            }
            if ((dirtyFlags & 0x46L) != 0) {
                LiveData viewModelAppbarTitle = null;
                if (viewModel != null) {
                    viewModelAppbarTitle = viewModel.getTitleData();
                }
                updateLiveDataRegistration(1, viewModelAppbarTitle);
                if (viewModelAppbarTitle != null) {
                    viewModelAppbarTitleValue = (String) viewModelAppbarTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0 && viewModel != null) {
                viewModelBackVisible = viewModel.isBackVisible();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind: the click listeners, title visibility and banner text
            // are set once rather than on every change.
            AppbarAdapter.setOnBackClick(this.appbar, backClickListener);
            AppbarAdapter.setOnCloseClick(this.appbar, closeClickListener);
            AppbarAdapter.setTitleVisible(this.appbar, true);
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.lockedBanner.setText($InternalALPlugin.e(this.getRoot().getResources(), R.string.goalsawards_existingGoal_description));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            AppbarAdapter.setBackVisible(this.appbar, viewModelBackVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            AppbarAdapter.setCloseVisible(this.appbar, viewModelCloseVisible);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            AppbarAdapter.setTitle(this.appbar, viewModelAppbarTitleValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The button is enabled exactly when the banner is hidden; a true value gives a
            // disabled button and a visible banner.
            this.actionButton.setEnabled(viewModelActiveJourneyOrChallengeValueInv);
            ViewAdapters.setVisibleOrGone(this.lockedBanner.getRoot(), viewModelActiveJourneyOrChallengeValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewAdapters.setImageResourceId(this.imageView, journeyFullImageResourceId);
            $InternalALPlugin.m(this.disclaimerText, journeySetupDisclaimer);
            $InternalALPlugin.m(this.subtitleText, journeySetupDescription);
            $InternalALPlugin.m(this.titleText, journeySetupSubtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewAdapters.setVisibleOrGone(this.contentFrame, viewModelStandardJourney);
        }
        // Runs the included banner's pending bindings after this layout's, including the text set
        // above.
        ViewDataBinding.executeBindingsOn(this.lockedBanner);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        JourneySetupViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no view model set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        switch(sourceId) {
            // Ids match those given to the listeners in the constructor: 3 is the action button, 2
            // close and 1 back.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSetupContinue();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToFinish();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
}
