/*
 * Connects the home progress-timer layout to a HomeViewModel. It reads the view model's home
 * display and pushes its progress, hero image, texts and carousel card into the views, and it
 * hands the card to an included card binding. Changes arrive through onFieldChange or
 * setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under a lock, and it updates the views only when a view-model or
 * full-invalidate bit is set. invalidateAll and hasPendingBindings also reach into the included
 * card binding, so the card is marked and flushed together with this layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentHomeProgressTimerBindingImpl extends FragmentHomeProgressTimerBinding {

    /**
     * Describes one included layout, the carousel card, placed under the root (index 0) and stored
     * at slot 7 of the 8 slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit flags marking which parts of the layout have to be bound again.
     */
    private long mDirtyFlags = -1;

    static {
        // There are eight slots: 0 is the root, 1 to 6 hold the layout's views and 7 holds the
        // included card, and the private constructor casts each slot to its type.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"component_carousel_card"},
                new int[]{7}, new int[]{R.layout.component_carousel_card});
        sViewsWithIds = null;
    }
    
    public FragmentHomeProgressTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private FragmentHomeProgressTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives observed slot 0 to the carousel card and slot 1 to the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.progressBar.setTag(null);
        // Registers the included card as a child binding so its rebinds are driven together with
        // this one.
        setContainedBinding(this.carouselCard);
        this.heroImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondProgressBar.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which no observed change sets, and replaces any earlier bits;
                // since 0x8 lies in the 0xe mask, the next executeBindings rewrites every view.
                mDirtyFlags = 0x8L;
        }
        // The included card is invalidated too, so a full rebind here also rebinds the card's own
        // views.
        this.carouselCard.invalidateAll();
        requestRebind();
    }


    /**
     * @return true, if this binding or the included card still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when no bits are left here, a card that still has work keeps the result true.
        if (carouselCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on a changed observed field as dirty.
     *
     * @param localFieldId: local id of the variable that changed.
     * @param variable: instance of the variable that changed.
     * @param variableId: android symbolic id of the variable that changed.
     *
     * @return true if the change made some binding dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        // The cases follow the local ids given to updateRegistration, where setViewModel registers
        // id 1; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselCard((com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding) variable, variableId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.HomeViewModel) variable, variableId);
        }
        return false;
    }

    private boolean onChangeCarouselCard(com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding CarouselCard, int fieldId) {
        // Only card field id 0 sets bit 0x1. That bit lies outside the 0xe mask, so on its own it
        // does not make executeBindings re-read the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.HomeViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x2, the same bit setViewModel sets, and field id 156 sets 0x4. Both
        // bits are inside the 0xe mask, so either one refreshes every view; other ids mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.home.HomeViewModel ViewModel) {
        // Registering under local id 1 moves observation to the new model, so its later changes
        // reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 413 is the variable id that setVariable routes to this setter, so listeners on this
        // binding hear of the new model.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while views are being set
        // adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.ui.home.HomeViewModel viewModel = this.viewModel;
        // The 0xe mask keeps bits 0x2, 0x4 and 0x8. For example, dirty 0x1 alone gives 0 and skips
        // the view work, while 0x4 gives 0x4 and runs it.
        long dirtyFlagsOrViewModelHomeDisplay = dirtyFlags & 0xeL;
        java.lang.String viewModelHomeDisplayHeroSyncDay = null;
        int viewModelHomeDisplayHeroImageViewSrc = 0;
        com.pg.oralb.oralbapp.data.model.CarouselCard viewModelHomeDisplayCarouselCard = null;
        int viewModelHomeDisplayProgressBarProgress = 0;
        java.lang.String viewModelHomeDisplayHeroTitle = null;
        java.lang.String viewModelHomeDisplayHeroSubtitle = null;
        com.pg.oralb.oralbapp.data.model.HomeDisplay viewModelHomeDisplay = null;
        boolean progressBarTypePRESSUREViewModelHomeDisplayProgressBarTypePressuregetName = false;
        com.pg.oralb.oralbapp.data.model.HomeDisplay.ProgressBarType viewModelHomeDisplayProgressBarType = null;
        boolean progressBarTypeBRUSHINGTIMEViewModelHomeDisplayProgressBarTypeBrushingTimegetName = false;

        if ((dirtyFlagsOrViewModelHomeDisplay) != 0) {
            // With a null view model or a null home display the locals keep their defaults, so the
            // views get null texts, progress 0, a null card and both bars hidden.
            if (viewModel != null) {
                // read viewModel.homeDisplay
                viewModelHomeDisplay = viewModel.getHomeDisplay();
            }


            if (viewModelHomeDisplay != null) {
                // read viewModel.homeDisplay.heroSyncDay
                viewModelHomeDisplayHeroSyncDay = viewModelHomeDisplay.getHeroSyncDay();
                // read viewModel.homeDisplay.heroImageViewSrc
                viewModelHomeDisplayHeroImageViewSrc = viewModelHomeDisplay.getHeroImageViewSrc();
                // read viewModel.homeDisplay.progressBarType
                viewModelHomeDisplayProgressBarType = viewModelHomeDisplay.getProgressBarType();
                // read viewModel.homeDisplay.carouselCard
                viewModelHomeDisplayCarouselCard = viewModelHomeDisplay.getCarouselCard();
                // read viewModel.homeDisplay.progressBarProgress
                viewModelHomeDisplayProgressBarProgress = viewModelHomeDisplay.getProgressBarProgress();
                // read viewModel.homeDisplay.heroTitle
                viewModelHomeDisplayHeroTitle = viewModelHomeDisplay.getHeroTitle();
                // read viewModel.homeDisplay.heroSubtitle
                viewModelHomeDisplayHeroSubtitle = viewModelHomeDisplay.getHeroSubtitle();
            }


            // read viewModel.homeDisplay.progressBarType == PRESSURE
            progressBarTypePRESSUREViewModelHomeDisplayProgressBarTypePressuregetName = (viewModelHomeDisplayProgressBarType) == (com.pg.oralb.oralbapp.data.model.HomeDisplay.ProgressBarType.PRESSURE);

            // read viewModel.homeDisplay.progressBarType == BRUSHING_TIME
            progressBarTypeBRUSHINGTIMEViewModelHomeDisplayProgressBarTypeBrushingTimegetName = (viewModelHomeDisplayProgressBarType) == (com.pg.oralb.oralbapp.data.model.HomeDisplay.ProgressBarType.BRUSHING_TIME);
        }
        // Both bars take the same progress, and the bar type decides which one shows:
        // BRUSHING_TIME shows progressBar, PRESSURE shows secondProgressBar, and a null type hides
        // both.
        if ((dirtyFlagsOrViewModelHomeDisplay) != 0) {
            this.progressBar.setProgress(viewModelHomeDisplayProgressBarProgress);
            com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters.setVisible(this.progressBar, progressBarTypeBRUSHINGTIMEViewModelHomeDisplayProgressBarTypeBrushingTimegetName);
            this.carouselCard.setCarouselCard(viewModelHomeDisplayCarouselCard);
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceIfSet(this.heroImage, viewModelHomeDisplayHeroImageViewSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHomeDisplayHeroSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelHomeDisplayHeroSyncDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, viewModelHomeDisplayHeroTitle);
            this.secondProgressBar.setProgress(viewModelHomeDisplayProgressBarProgress);
            com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters.setVisible(this.secondProgressBar, progressBarTypePRESSUREViewModelHomeDisplayProgressBarTypePressuregetName);
        }
        // This sits outside the mask check, so the card's pending bindings flush on every pass,
        // after the card model has been handed over above.
        ViewDataBinding.executeBindingsOn(carouselCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
