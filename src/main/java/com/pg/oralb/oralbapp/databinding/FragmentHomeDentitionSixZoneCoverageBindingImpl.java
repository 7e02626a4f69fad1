/*
 * Pushes HomeViewModel data into the six-zone coverage home layout: three hero text views, a
 * DataDentition view and an included carousel card. The view model and the carousel binding are
 * the two observed local fields, and their change callbacks set bits in a shared dirty mask.
 * executeBindings later reads and clears that mask, fetches only the model properties whose bits
 * are set and updates only the views that depend on them. It finishes by running the carousel
 * card's pending bindings so the nested layout stays in step.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.CarouselCard;
import com.pg.oralb.oralbapp.data.model.HomeDisplay;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;

import java.util.EnumMap;

public class FragmentHomeDentitionSixZoneCoverageBindingImpl extends FragmentHomeDentitionSixZoneCoverageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all; the carousel card include inside the root (slot 0) goes into
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"component_carousel_card"}
            , new int[] {5}
            , new int[] {R.layout.component_carousel_card});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are views found by id rather than by binding tag: the hero image container
        // and the tabs layout.
        sViewsWithIds.put(R.id.home_display_hero_image, 6);
        sViewsWithIds.put(R.id.home_display_title, 7);
    }
    /**
     * DataDentition view taken from bindings slot 1; it receives both the coverage string and the
     * per-zone states.
     */
    private final DataDentition mboundView3;

    private final ConstraintLayout mboundView0;

    // bit 0: carousel card, bit 1: view model, bit 2: home display, bit 3: weekly scores, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentHomeDentitionSixZoneCoverageBindingImpl(
        DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDentitionSixZoneCoverageBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Local field count 2: index 0 is the carousel card binding and index 1 the view model,
        // matching the cases in onFieldChange. Caption, subtitle and title come from slots 3, 4
        // and 2.
        super(bindingComponent, root, 2
            , (ComponentCarouselCardBinding) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            );
        // Registers the included binding as a child of this one so the two stay linked.
        setContainedBinding(this.carouselCardBinding);
        this.captionView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (DataDentition) bindings[1];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to just the full-rebind bit, invalidates the carousel
        // card too and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        carouselCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included carousel binding also counts, because executeBindings ends
        // by running it.
        if (carouselCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // Observes the new model as local field 1 in place of any earlier registration, so later
        // property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Announces that variable 413 changed, then schedules a rebind with bit 1 set.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselCard((ComponentCarouselCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarouselCard(ComponentCarouselCardBinding CarouselCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 (whole object) to bit 1, 156 to bit 2 and 361 to bit 3.
     * Any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        EnumMap weeklyScores = null;
        String heroType = null;
        String heroSubtitle = null;
        HomeDisplay homeDisplay = null;
        String heroTitle = null;
        HomeViewModel viewModel = mViewModel;
        CarouselCard carouselCard = null;

        // 0x1e covers bits 1 to 4, so a change flagged only by the carousel card (bit 0) skips
        // every model read.
        if ((dirtyFlags & 0x1eL) != 0) {
                // 0x1a is bits 1, 3 and 4. For example, flags 0x8 after field 361 pass this test
                // but fail the 0x16 test below, so only the weekly scores are refetched.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        weeklyScores = viewModel.getWeeklyScores();
                    }
                }

                // 0x16 is bits 1, 2 and 4: a new model, a home-display change or a full rebind.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        homeDisplay = viewModel.getHomeDisplay();
                    }

                    // With no model or no home display, the hero strings and the carousel card
                    // stay null and are still written below as null.
                    if (homeDisplay != null) {
                        heroType = homeDisplay.getHeroSyncDay();
                        carouselCard = homeDisplay.getCarouselCard();
                        // The coverage string below is fed from the title.
                        heroTitle = homeDisplay.getHeroTitle();
                        heroSubtitle = homeDisplay.getHeroSubtitle();
                    }
                }
        }
        // Uses the same mask as the fetch, so each view is written only in a pass that just read
        // its value.
        if ((dirtyFlags & 0x16L) != 0) {
                this.carouselCardBinding.setCarouselCard(carouselCard);
                TextViewBindingAdapter.setText(this.captionView, heroSubtitle);
                TextViewBindingAdapter.setText(this.subtitleView, heroType);
                TextViewBindingAdapter.setText(this.titleView, heroTitle);
                DataDentitionViewAdapters.bindCoverageString(this.mboundView3, heroTitle);
        }
        // Scores stay null here when no view model is set.
        if ((dirtyFlags & 0x1aL) != 0) {
                DataDentitionViewAdapters.bindSixZoneStates(this.mboundView3, weeklyScores);
        }
        // Runs after setCarouselCard so the nested binding applies the card it was just given.
        executeBindingsOn(carouselCardBinding);
    }
}
