/*
 * Binds a JourneyDisplay from HomeViewModel to the journey home layout: two images, two texts, a
 * progress bar and the included carousel card. setViewModel and the change callbacks set bits in
 * dirtyFlags. executeBindings clears them under the lock and, when the view model, its field 187
 * or a full refresh is dirty, reads the JourneyDisplay once and pushes every value. The carousel
 * child is invalidated, polled and executed alongside this binding, after its card has been set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.CarouselCard;
import com.pg.oralb.oralbapp.data.model.JourneyDisplay;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;

public class FragmentHomeJourneyBindingImpl extends FragmentHomeJourneyBinding {
    /**
     * Nine slots: 0 is the root, 1 to 5 are tagged views, 6 is the carousel include, and 7 and 8
     * are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // One bit per observed source; all bits are set until the first binding pass.
    private long dirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * The tagged view at slot 3; it is held here because the base class has no field for it.
     */
    private final AppCompatImageView journeyHeroImage;

    static {
        includedLayouts.setIncludes(0, new String[]{"component_carousel_card"}, new int[]{6}, new int[]{R.layout.component_carousel_card});
        // These two have no binding tag and are found by id at slots 7 and 8. The base rootLayout
        // field gets slot 7, while the actual root is slot 0, held as mboundView0.
        viewIdMap.put(R.id.home_display_journey_hero, 7);
        viewIdMap.put(R.id.guidelineCenterHorizontal, 8);
    }

    public FragmentHomeJourneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private FragmentHomeJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the carousel child and 1 for the
        // view model, matching onFieldChange.
        super(bindingComponent, root, 2, (ComponentCarouselCardBinding)bindings[6], (ProgressBar)bindings[2], (Guideline)bindings[8], (ConstraintLayout)bindings[7], (ImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[4]);
        this.setContainedBinding(this.carouselCard);
        this.progressBar.setTag(null);
        this.heroImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.journeyHeroImage = (AppCompatImageView)bindings[3];
        this.journeyHeroImage.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.carouselCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.carouselCard.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCarouselCard((ComponentCarouselCardBinding)object, fieldId);
            case 1:
                return this.onChangeViewModel((HomeViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 is outside mask 14, so a carousel change only marks this binding dirty; the child's
     * own pending work runs through executeBindingsOn.
     */
    private boolean onChangeCarouselCard(ComponentCarouselCardBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field 0 sets 2 and field 187 sets 4; both bits are in mask 14, so either one reruns the
     * whole journey block. Other ids are ignored.
     */
    private boolean onChangeViewModel(HomeViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }

        } else if (fieldId == 187) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }

        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            this.setViewModel((HomeViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Registering on local id 1 before storing the value ensures the new model's property
        // changes are observed; bit 2 then triggers a full rebind of the journey views.
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and reset happen under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        int progressBarDrawableId = 0;
        int progressBarProgressId = 0;
        int progressBarMax = 0;
        int heroResId = 0;
        int iconResId = 0;

        String heroTitle = null;
        String hoursLeft = null;
        CarouselCard carouselCard = null;

        // Mask 14 is 8, 4 and 2 together. With a null view model or JourneyDisplay, every id, the
        // max and the progress stay 0 and the texts and card stay null, and these values are still
        // pushed to the views.
        if ((flags & 14L) != 0) {
            if (homeViewModel != null) {
                JourneyDisplay journeyDisplay = homeViewModel.getJourneyDisplay();

                if (journeyDisplay != null) {
                    heroResId = journeyDisplay.getHeroImageViewSrc();
                    iconResId = journeyDisplay.getHeroIconImageViewSrc();
                    heroTitle = journeyDisplay.getHeroTitle();

                    progressBarDrawableId = journeyDisplay.getProgressBarDrawable();
                    progressBarMax = journeyDisplay.getProgressBarMax();
                    progressBarProgressId = journeyDisplay.getProgressBarProgress();

                    hoursLeft = journeyDisplay.getHeroTimeRemaining();
                    carouselCard = journeyDisplay.getCarouselCard();
                }
            }
        }

        if ((flags & 14L) != 0) {
            this.carouselCard.setCarouselCard(carouselCard);

            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, with an old max of 0 and new values of max 10 and progress 4, setting
            // progress first would leave it at 0.
            this.progressBar.setMax(progressBarMax);
            this.progressBar.setProgress(progressBarProgressId);
            ProgressBarAdapters.setProgressDrawableResourceKeepProgress(this.progressBar, progressBarDrawableId);

            // heroImage receives the icon id and journeyHeroImage the hero image id; both are 0
            // when no display is present.
            ImageViewAdapters.setImageResourceIfSet(this.heroImage, iconResId);
            // titleText shows the time remaining, and subtitleText shows the hero title.
            TextViewBindingAdapter.setText(this.titleText, hoursLeft);
            TextViewBindingAdapter.setText(this.subtitleText, heroTitle);

            ImageViewAdapters.setImageResourceIfSet(this.journeyHeroImage, heroResId);
        }

        // Runs the child's pending work after setCarouselCard, so the new card takes effect in
        // this pass.
        executeBindingsOn(this.carouselCard);
    }
}
