/*
 * Binds the pressure-time insight layout: the view model's score drives the progress bar and its
 * duration text fills pressureTimeText. setViewModel and the property-change callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings then takes those bits and rereads only
 * the properties they select. The background ticks, hero image and title views are reached by id
 * and never bound here.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;

public class FragmentInsightPressureTimeBindingImpl extends FragmentInsightPressureTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 5 are found by id. Slots 0 to 2 are the root,
        // the progress bar and the time text, and six slots are used in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgInsightPressureTimeOutsideTics, 3);
        sViewsWithIds.put(R.id.imageViewHeroPressureTime, 4);
        sViewsWithIds.put(R.id.textViewHeroPressureTimeTitle, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public FragmentInsightPressureTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInsightPressureTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to locate the bound views.
        this.progressBar.setTag(null);
        this.pressureTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit and is part of both masks in executeBindings, so
            // everything is rebound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 413 is the id of the view model variable
        if (413 == variableId) {
            setViewModel((InsightPressureViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onViewModelChanged((InsightPressureViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0, the whole object, sets 0x1; property 260 sets 0x2 and property 253 sets 0x4. Any
     * other id returns false and triggers nothing.
     */
    private boolean onViewModelChanged(InsightPressureViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 260: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 253: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(InsightPressureViewModel ViewModel) {
        // Subscribes to the new view model as local field 0, replacing any earlier subscription.
        // It then sets 0x1, which both read masks include.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set while binding runs survive for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsightPressureViewModel viewModel = this.viewModel;
        // With a null view model the progress bar is set to 0 and the text to null.
        int viewModelScore = 0;
        String viewModelDurationText = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb (0x1, 0x2 and 0x8) selects the score and 0xd (0x1, 0x4 and 0x8) the duration
                // text. Example: property 253 alone sets 0x4. 0x4 & 0xb is 0, so the progress bar
                // is left alone, while 0x4 & 0xd is nonzero, so the text is reread and set.
                if ((dirtyFlags & 0xbL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.durationText
                        viewModelDurationText = viewModel.getDurationText();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressBar.setProgress(viewModelScore);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library adapter skips the update when the new text equals the current one.
            TextViewBindingAdapter.setText(this.pressureTimeText, viewModelDurationText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
