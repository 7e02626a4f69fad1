/*
 * Binds the home zero-state layout to a HomeViewModel. The coaching state chooses the container's
 * maximum height and which of two views is shown, and the summary title chooses the welcome text.
 * Observed changes and setViewModel set bits in mDirtyFlags, and executeBindings takes and clears
 * them, re-reads only the groups whose bits are set, then flushes the included carousel card
 * binding. Each view-model change bit belongs to one or both of two masks, so a change touches
 * only the views that depend on it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentHomeZeroStateBindingImpl extends FragmentHomeZeroStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view at slot 2, made visible only when coaching is off.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * The dentition view at slot 3, made visible only when coaching is on.
     */
    private final com.pg.oralb.oralbapp.ui.components.DataDentition mboundView3;

    /**
     * Bit flags marking which parts of the layout have to be bound again.
     */
    private long mDirtyFlags = -1;

    static {
        // There are six slots: 0 the root, 1 the zero-state layout, 2 and 3 the views above, 4 the
        // welcome text and 5 the included card.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"component_carousel_card"},
                new int[]{5}, new int[]{R.layout.component_carousel_card});
        sViewsWithIds = null;
    }
    
    public FragmentHomeZeroStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private FragmentHomeZeroStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.carouselCardBinding);
        this.zeroStateLayout.setTag(null);
        this.welcomeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pg.oralb.oralbapp.ui.components.DataDentition) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in both masks, 0x16 and 0x1a, and it is the only bit that triggers
                // the auto-size call, so a full invalidate reruns every binding here.
                mDirtyFlags = 0x10L;
        }
        this.carouselCardBinding.invalidateAll();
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
        if (carouselCardBinding.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselCardBinding((com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding) variable, variableId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.HomeViewModel) variable, variableId);
        }
        return false;
    }

    private boolean onChangeCarouselCardBinding(com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding CarouselCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.HomeViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x2, which, like setViewModel's bit, falls in both masks. Id 421 sets
        // 0x4 and so refreshes only the coaching views, and id 410 sets 0x8 and so refreshes only
        // the welcome text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.home.HomeViewModel ViewModel) {
        // Registering under local id 1 makes the new model's changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.ui.home.HomeViewModel viewModel = mViewModel;
        float viewModelHomeHeightConstraint = 0f;
        boolean viewModelCoachingActive = false;
        boolean viewModelCoachingActiveInverse = false;
        java.lang.String viewModelSummaryTitle = null;
        boolean viewModelSummaryTitleEqualsNull = false;
        java.lang.String viewModelSummaryTitleOngetResourcesWelcome_format = null;

        // The 0x1e mask covers every bit except the card's 0x1, so a card-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The 0x16 mask is bits 0x2, 0x4 and 0x10. For example, dirty 0x8 gives 0x8 & 0x16 =
            // 0, so the coaching views keep their state while the title is refreshed.
            if ((dirtyFlags & 0x16L) != 0) {
                // A null view model leaves coaching false, so the image shows, the dentition view
                // is gone and the progress-timer height applies.
                if (viewModel != null) {
                    // read viewModel.coachingActive
                    viewModelCoachingActive = viewModel.getCoachingActive();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModelCoachingActive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.coachingActive == false
                viewModelCoachingActiveInverse = !viewModelCoachingActive;
                // read viewModel.coachingActive ? @dimen/home_height_constraint_max_dentition : @dimen/home_height_constraint_max_progress_timer
                viewModelHomeHeightConstraint = ((viewModelCoachingActive) ? (zeroStateLayout.getResources().getDimension(R.dimen.home_height_constraint_max_dentition)) : (zeroStateLayout.getResources().getDimension(R.dimen.home_height_constraint_max_progress_timer)));
            }

            // The 0x1a mask is bits 0x2, 0x8 and 0x10, the bits that can change the summary title.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.summaryTitle
                    viewModelSummaryTitle = viewModel.getSummaryTitle();
                }


                // read viewModel.summaryTitle == null
                viewModelSummaryTitleEqualsNull = (viewModelSummaryTitle) == (null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    // A null title sets 0x40 and a non-null one sets 0x20; only 0x20 leads to the
                    // formatted text below, so the format string is built only when a title
                    // exists.
                    if (viewModelSummaryTitleEqualsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Bit 0x20 is set only within this pass and never in mDirtyFlags, so it holds exactly when
        // the title was re-read and found non-null.
        if ((dirtyFlags & 0x20L) != 0) {
            viewModelSummaryTitleOngetResourcesWelcome_format = com.sydalio.android.$InternalALPlugin.f(this.welcomeText.getResources(), R.string.welcome_format, viewModelSummaryTitle);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setConstraintMaxHeight(this.zeroStateLayout, viewModelHomeHeightConstraint);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.mboundView2, viewModelCoachingActiveInverse);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.mboundView3, viewModelCoachingActive);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // A null title selects the plain welcome string and any other title the formatted
                // one; with a null view model the title is null, so the plain string shows.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, viewModelSummaryTitleEqualsNull ? com.sydalio.android.$InternalALPlugin.e(this.welcomeText.getResources(), R.string.welcome) : viewModelSummaryTitleOngetResourcesWelcome_format);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Runs only on the full-invalidate bit, so auto-size is set up once per
                // invalidateAll rather than on every title change.
                com.pg.oralb.oralbapp.util.databinding.TextViewAdapters.bindAutoSize(this.welcomeText, true);
        }
        // Flushed on every pass, outside all masks, so the card's pending bindings run even when
        // only the card changed.
        ViewDataBinding.executeBindingsOn(carouselCardBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
