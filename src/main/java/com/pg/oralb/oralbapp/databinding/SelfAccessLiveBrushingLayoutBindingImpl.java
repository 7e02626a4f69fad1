/*
 * Binds a SelfAssessmentJourney, a progress index, a highlight flag and a click listener to a
 * layout that includes a seekbar binding and a carousel binding. Each setter sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the mask, reads only the values the set
 * bits need, and writes the views and the child variables. It then runs both child bindings in the
 * same pass. The journey decides which child is visible, the index picks the seekbar images, and
 * the highlight flag picks the colors.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class SelfAccessLiveBrushingLayoutBindingImpl extends SelfAccessLiveBrushingLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both layouts are included inside view 1, the inner ConstraintLayout. Their bindings go
        // to slots 5 and 6, which the constructor casts to the seekbar binding and the carousel
        // binding.
        sIncludes.setIncludes(1, new String[] {"self_assessment_seekbar_layout", "self_assessment_carousel_layout"}, new int[] {5, 6}, new int[] { R.layout.self_assessment_seekbar_layout,
                R.layout.self_assessment_carousel_layout});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.Button mboundView4;
    private final android.view.View mboundView3;

    public SelfAccessLiveBrushingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 hold plain views, and 5 and 6 hold the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfAccessLiveBrushingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the carousel binding and 1 for the seekbar binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.databinding.SelfAssessmentCarouselLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.pg.oralb.oralbapp.databinding.SelfAssessmentSeekbarLayoutBinding) bindings[5]
            );
        setContainedBinding(this.carouselLayout);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.seekbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask tested in executeBindings (0x4c, 0x48, 0x60 and
                // 0x50), so a full pass binds everything.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, so the executeBindingsOn calls at the end of the
        // next pass redo their views too.
        seekbarLayout.invalidateAll();
        carouselLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (seekbarLayout.hasPendingBindings()) {
            return true;
        }
        if (carouselLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setProgressIndex((java.lang.Integer) variable);
        }
        else if (150 == variableId) {
            setJourney((com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney) variable);
        }
        else if (191 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressIndex(Integer ProgressIndex) {
        this.mProgressIndex = ProgressIndex;
        synchronized(this) {
            // Example: setProgressIndex(2) leaves the mask at 0x4. Since 0x4 & 0x4c is nonzero,
            // entry 2 of the selection values is read and its images go to the seekbar. Since 0x4
            // & 0x48 is zero, the title, the visibility and the carousel values are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setJourney(com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney Journey) {
        this.mJourney = Journey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselLayout((com.pg.oralb.oralbapp.databinding.SelfAssessmentCarouselLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSeekbarLayout((com.pg.oralb.oralbapp.databinding.SelfAssessmentSeekbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarouselLayout(com.pg.oralb.oralbapp.databinding.SelfAssessmentCarouselLayoutBinding CarouselLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Flags 0x1 and 0x2 appear in no mask in executeBindings. They only mark the
                    // binding dirty so that a pass runs, and the child bindings are executed at
                    // the end of every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeekbarLayout(com.pg.oralb.oralbapp.databinding.SelfAssessmentSeekbarLayoutBinding SeekbarLayout, int fieldId) {
        // field id 0 stands for a change of all properties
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every step of this pass uses the same values.
        java.lang.Integer progressIndex = mProgressIndex;
        com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney journey = mJourney;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean highlighted = mHighlighted;
        int progressIndexValueOfI = 0;
        java.util.List<com.pg.oralb.oralbapp.data.model.journeys.ProgressDisplay> journeySelectionValues = null;
        boolean journeyShouldUseSeekbar = false;
        int journeySelfAssessmentQuestionResId = 0;
        int journeySeekBarResId = 0;
        com.pg.oralb.oralbapp.data.model.journeys.ProgressDisplay progressValue = null;
        int progressValueProgressImageResId = 0;
        int progressValueThumbResId = 0;
        int textHighlightedColorView4Int = 0;
        int colorDividerBackgroundTintValue = 0;
        boolean journeyShouldNotUseSeekbar = false;

        // Runs when progressIndex, journey or a full rebind is dirty. The selection values are
        // read even when only the index changed, because the chosen entry depends on both.
        if ((dirtyFlags & 0x4cL) != 0) {

                // read progressIndex, 0 when null
                progressIndexValueOfI = ViewDataBinding.safeUnbox(progressIndex);

                if (journey != null) {
                    // read journey.selectionValues
                    journeySelectionValues = journey.getSelectionValues();
                }

                // A null progressIndex unboxes to 0, so the first entry is used. An index out of
                // the list's range gives no entry.
                if (journeySelectionValues != null) {
                    // read journey.selectionValues [ progressIndex ]
                    progressValue = ViewDataBinding.getFromList(journeySelectionValues, progressIndexValueOfI);
                }

                // With a null journey, list or entry, the thumb id and the progress image id stay
                // 0, and 0 is passed to the seekbar.
                if (progressValue != null) {
                    // read journey.selectionValues [ progressIndex ].thumbResId
                    progressValueThumbResId = progressValue.getThumbResId();
                    // read journey.selectionValues [ progressIndex ].progressImageResId
                    progressValueProgressImageResId = progressValue.getProgressImageResId();
                }

            // The journey's own fields are read again only when the journey or a full rebind is
            // dirty, not when only the index changed.
            if ((dirtyFlags & 0x48L) != 0) {
                // With a null journey, shouldUseSeekbar stays false, so the carousel gets the
                // visible flag and the seekbar does not. The question id and the seekbar resource
                // id stay 0.
                if (journey != null) {
                    // read journey.selfAssessmentQuestionResId
                    journeySelfAssessmentQuestionResId = journey.getSelfAssessmentQuestionResId();
                    // read journey.shouldUseSeekbar
                    journeyShouldUseSeekbar = journey.getShouldUseSeekbar();
                    // read journey.seekBarResId
                    journeySeekBarResId = journey.getSeekBarResId();
                }

                // read !journey.shouldUseSeekbar
                journeyShouldNotUseSeekbar = !journeyShouldUseSeekbar;
            }
        }
        // Runs when highlighted or a full rebind is dirty. Each color is resolved from one of two
        // color resources, against the view it will be applied to.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                // Bits 0x80 to 0x400 are set only on the local copy and are not tested later in
                // this method. They record which branch of highlighted was taken.
                if(highlighted) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read highlighted ? @color/ob_neutral0 : @color/ob_brandA
                textHighlightedColorView4Int = ViewDataBinding.getColorFromResource(this.titleView, highlighted ? R.color.ob_neutral0 : R.color.ob_brandA);
                // read highlighted ? @color/ob_digitalB : @color/ob_neutral25
                colorDividerBackgroundTintValue = ViewDataBinding.getColorFromResource(this.mboundView3, highlighted ? R.color.ob_digitalB : R.color.ob_neutral25);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Child variables are set before the executeBindingsOn calls at the end, so the
            // children apply them in this same pass.
            this.carouselLayout.setItems(journeySelectionValues);
            // The carousel root and the seekbar root receive opposite flags, both taken from
            // shouldUseSeekbar.
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.carouselLayout.getRoot(), journeyShouldNotUseSeekbar);
            // The title text comes from the journey's question resource id, passed together with
            // the view to the m call.
            com.sydalio.android.$InternalALPlugin.m(this.titleView, journeySelfAssessmentQuestionResId);
            this.seekbarLayout.setProgressDrawableResId(journeySeekBarResId);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.seekbarLayout.getRoot(), journeyShouldUseSeekbar);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.carouselLayout.setEnabled(highlighted);
            this.titleView.setTextColor(textHighlightedColorView4Int);
            // The divider view mboundView3 gets the chosen color, turned into a drawable, as its
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDividerBackgroundTintValue));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The button's listener is replaced, possibly with null, whenever the listener or a
            // full rebind is dirty.
            this.mboundView4.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.seekbarLayout.setIconResId(progressValueProgressImageResId);
            this.seekbarLayout.setThumbResId(progressValueThumbResId);
        }
        // The child bindings run last, after every variable they receive has been set above.
        ViewDataBinding.executeBindingsOn(seekbarLayout);
        ViewDataBinding.executeBindingsOn(carouselLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselLayout
        flag 1 (0x2L): seekbarLayout
        flag 2 (0x4L): progressIndex
        flag 3 (0x8L): journey
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): highlighted
        flag 6 (0x40L): null
        flags 7 to 10 (0x80L to 0x400L): branches on highlighted
    flag mapping end*/
}
