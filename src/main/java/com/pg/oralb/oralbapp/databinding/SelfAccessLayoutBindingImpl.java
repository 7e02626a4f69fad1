/*
 * Pushes the self-assessment variables into the question layout and its two nested bindings. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, derives resource ids, colors and visibility from the journey,
 * selected index and highlighted flag, and writes only the views whose inputs changed. It then
 * runs the pending bindings of the nested seekbar and carousel. invalidateAll marks everything,
 * including the nested bindings, so the first pass after construction writes every view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.journeys.ProgressDisplay;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.List;

public class SelfAccessLayoutBindingImpl extends SelfAccessLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 root, 1 inner ConstraintLayout, 2 question text, 3 divider, 4
        // button, 5 seekbar include, 6 carousel include; both includes sit inside the view at slot
        // 1, which is why the include index is 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"self_assessment_seekbar_layout", "self_assessment_carousel_layout"},
            new int[] {5, 6},
            new int[] {R.layout.self_assessment_seekbar_layout,
                R.layout.self_assessment_carousel_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final View divider;
    @NonNull
    private final Button button;
    // variables
    private long mDirtyFlags = -1L;
    
    public SelfAccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfAccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 and 1, which onFieldChange maps to the carousel
        // and seekbar bindings.
        super(bindingComponent, root, 2
            , (SelfAssessmentCarouselLayoutBinding) bindings[6]
            , (TextView) bindings[2]
            , (SelfAssessmentSeekbarLayoutBinding) bindings[5]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        this.setContainedBinding(carouselLayout);
        // Clearing tags removes the markers used to locate views during mapBindings.
        this.questionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.button = (Button) bindings[4];
        this.button.setTag(null);
        this.setContainedBinding(seekbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in: that single bit is part of every mask
                // tested in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x40L;
        }
        seekbarLayout.invalidateAll();
        carouselLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or when either nested binding still has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seekbarLayout.hasPendingBindings()) {
            return true;
        }
        if (carouselLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps data-binding variable ids to setters; an unrecognised id returns false so the
        // caller knows the variable does not belong to this layout.
        if (8 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (185 == variableId) {
            setJourney((SelfAssessmentJourney) variable);
        }
        else if (231 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (167 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x4 is in mask 0x54, so a new index recomputes the selected display and updates
            // the seekbar icon and thumb.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x8 selects mask 0x48: carousel enabled state, question text color and divider
            // background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setJourney(@Nullable SelfAssessmentJourney Journey) {
        this.mJourney = Journey;
        synchronized(this) {
            // Bit 0x10 is in masks 0x54 and 0x50, refreshing both the selected display and every
            // journey-derived value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 only affects the button's click listener, through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on observed slot 0 to the carousel handler and slot 1 to the seekbar
        // handler; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselLayout((SelfAssessmentCarouselLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSeekbarLayout((SelfAssessmentSeekbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarouselLayout(SelfAssessmentCarouselLayoutBinding CarouselLayout, int fieldId) {
        // Only fieldId 0 counts; this bit, like 0x2 for the seekbar, is outside every mask in
        // executeBindings, so it triggers a pass without rewriting this layout's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeekbarLayout(SelfAssessmentSeekbarLayoutBinding SeekbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedIndex = mSelectedIndex;
        boolean highlighted = mHighlighted;
        SelfAssessmentJourney journey = mJourney;
        View.OnClickListener clickListener = mClickListener;
        ProgressDisplay selectedDisplay = null;
        List<ProgressDisplay> journeySelectionValues;
        int journeyThumbResId;
        int progressImageResId;
        int journeySeekBarResId;
        int selfAssessmentQuestionResId;
        boolean shouldUseSeekbar;
        boolean shouldShowCarousel;

        if ((dirtyFlags & 0x54L) != 0) {
                // safeUnbox turns a null index into 0, so with no index set the first selection
                // value is used; for example, three values and index 2 pick the third display,
                // whose thumb and progress image ids feed the seekbar.
                int selectedIndexUnboxed = ViewDataBinding.safeUnbox(selectedIndex);
                    if (journey != null) {
                        // read journey.selectionValues
                        journeySelectionValues = journey.getSelectionValues();
                    }
                    else {
                        journeySelectionValues = null;
                    }

                // With a journey whose selection values are present, a selectedIndex outside that
                // list (or an empty list) leaves no selected display.
                if (journeySelectionValues != null) {
                    // read journey.selectionValues[selectedIndexUnboxed]
                    selectedDisplay = ViewDataBinding.getFromList(journeySelectionValues, selectedIndexUnboxed);
                }

            // When no display is found, for whatever reason, both ids fall back to 0.
            if (selectedDisplay != null) {
                journeyThumbResId = selectedDisplay.getThumbResId();
                progressImageResId = selectedDisplay.getProgressImageResId();
            }
            else {
                journeyThumbResId = 0;
                progressImageResId = 0;
            }
            // Journey-derived ids and flags are read only when the journey or everything changed;
            // otherwise the zeros below are never written, because the writes use the same mask.
            if ((dirtyFlags & 0x50L) != 0) {
                if (journey != null) {
                    selfAssessmentQuestionResId = journey.getSelfAssessmentQuestionResId();
                    shouldUseSeekbar = journey.getShouldUseSeekbar();
                    journeySeekBarResId = journey.getSeekBarResId();
                }
                else {
                    // With no journey the seekbar is hidden and, because shouldShowCarousel is its
                    // negation, the carousel is shown with null items.
                    journeySeekBarResId = 0;
                    selfAssessmentQuestionResId = 0;
                    shouldUseSeekbar = false;
                }
                // read !journey.shouldUseSeekbar
                shouldShowCarousel = !shouldUseSeekbar;
            }
            else {
                journeySeekBarResId = 0;
                shouldUseSeekbar = false;
                shouldShowCarousel = false;
                selfAssessmentQuestionResId = 0;
            }
        }
        else {
            // These defaults are never written: every later use of them is guarded by a mask that
            // this branch has already ruled out.
            journeySelectionValues = null;
            journeyThumbResId = 0;
            journeySeekBarResId = 0;
            shouldUseSeekbar = false;
            shouldShowCarousel = false;
            progressImageResId = 0;
            selfAssessmentQuestionResId = 0;
        }
        int questionTextColor = 0;
        int dividerColor = 0;

        // Each color is resolved against the view that will use it; true picks the first resource
        // of each pair for the divider and the question text, false picks the second.
        if ((dirtyFlags & 0x48L) != 0) {
                    if((dirtyFlags & 0x48L) != 0) {
                        if(highlighted) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                // read highlighted ? @color/sonos_black : @color/grey1
                dividerColor = ViewDataBinding.getColorFromResource(this.divider, highlighted ? R.color.sonos_black : R.color.grey1);
                // read highlighted ? @color/sonos_white : @color/oralb_blue
                questionTextColor = highlighted ? ViewDataBinding.getColorFromResource(this.questionText, R.color.sonos_white) : ViewDataBinding.getColorFromResource(this.questionText, R.color.oralb_blue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Items go to the carousel whether or not it is shown; exactly one of carousel and
            // seekbar is visible, because shouldShowCarousel is the negation of shouldUseSeekbar.
            this.carouselLayout.setItems(journeySelectionValues);
            ViewAdapters.setVisibleOrGone(this.carouselLayout.getRoot(), shouldShowCarousel);
            // Passes the question string id, 0 when there is no journey, to $InternalALPlugin.m
            // for the question text.
            $InternalALPlugin.m(this.questionText, selfAssessmentQuestionResId);
            this.seekbarLayout.setProgressDrawableResId(journeySeekBarResId);
            ViewAdapters.setVisibleOrGone(this.seekbarLayout.getRoot(), shouldUseSeekbar);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Highlighting enables the carousel; the boolean is boxed for the nested setter.
            this.carouselLayout.setEnabled(highlighted);
            this.questionText.setTextColor(questionTextColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null listener clears any click handler the button had.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Both ids are 0 when no display is selected.
            this.seekbarLayout.setIconResId(progressImageResId);
            this.seekbarLayout.setThumbResId(journeyThumbResId);
        }
        // Runs the nested bindings now, so values set on them above reach their views in this same
        // pass rather than in a later frame.
        ViewDataBinding.executeBindingsOn(this.seekbarLayout);
        ViewDataBinding.executeBindingsOn(this.carouselLayout);
    }

}
