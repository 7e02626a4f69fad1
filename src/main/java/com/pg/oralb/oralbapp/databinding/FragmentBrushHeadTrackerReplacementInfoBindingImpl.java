/*
 * Implements the replacement info binding: it locates the views, watches the view model and two of
 * its LiveData values, and rewrites only the views whose inputs changed. Change callbacks
 * (setViewModel and onFieldChange) OR bits into mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later swaps the flags for zero, recomputes the values for the dirty
 * groups, then applies them to the views. Observers live in local field slots 0 to 2, so the flag
 * bits, the registration slots and onFieldChange's switch must agree. invalidateAll sets the one
 * bit that also writes the fixed appbar setup.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class FragmentBrushHeadTrackerReplacementInfoBindingImpl extends FragmentBrushHeadTrackerReplacementInfoBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings has no nested layouts to
     * resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; the remaining slots 0 to 8 are filled
     * from views tagged in the layout, which makes the 17 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // device_detail_header, header_subtitle and include2 land in slots 9 to 11, which the
        // private constructor turns into constraintLayout, layoutContainer and imageViewDecor.
        sViewsWithIds.put(R.id.device_detail_header, 9);
        sViewsWithIds.put(R.id.header_subtitle, 10);
        sViewsWithIds.put(R.id.include2, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.textView18, 14);
        sViewsWithIds.put(R.id.textView19, 15);
        sViewsWithIds.put(R.id.textView20, 16);
    }

    /**
     * mapBindings walks root once and returns the 17 view slots that the private constructor casts
     * into fields.
     */
    public FragmentBrushHeadTrackerReplacementInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBrushHeadTrackerReplacementInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is the days left, 1 is the head type's icon, 2 is the view
        // model. These indices must match updateRegistration, updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (ExtendedScrollView) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[11]
            , (Button) bindings[6]
            , (Appbar) bindings[8]
            , (Button) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Views located through binding tags have those tags cleared now that they are held in
        // fields; the views mapped by id are not touched.
        this.imageViewBack.setTag(null);
        this.scrollView.setTag(null);
        this.imageViewStatus.setTag(null);
        this.textViewDays.setTag(null);
        this.imageViewIcon.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.buttonPrimary.setTag(null);
        this.appbar.setTag(null);
        this.buttonSecondary.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10: every mask tested in executeBindings includes 0x10, so this
     * one bit already forces every group, including the fixed appbar setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings swaps mDirtyFlags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other variable id returns false and leaves the binding unchanged; for id 413, a value
     * that is not a MoreBrushHeadTrackerViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 413: id of the viewModel variable
        if (413 == variableId) {
            setViewModel((MoreBrushHeadTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observer slot 2 from the old model to the new one (a null model
     * just drops it) before the field changes. Bit 0x4 is in masks 0x14, 0x15, 0x16 and 0x1c, so a
     * new model refreshes every model-driven view but not the fixed appbar setup.
     */
    @Override
    public void setViewModel(@Nullable MoreBrushHeadTrackerViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    /**
     * Dispatches by observer slot, matching the indices given to updateRegistration and
     * updateLiveDataRegistration; true reports that a binding became dirty, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMutableLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeLiveData((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((MoreBrushHeadTrackerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change of the days LiveData; it sets 0x1, which only the
     * days-text group (0x15) and the outer 0x1f guard test.
     */
    private boolean onChangeMutableLiveData(MutableLiveData<Integer> ViewModelPercentLiveDataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the status-image group (0x16) and the outer 0x1f guard test.
     */
    private boolean onChangeLiveData(LiveData<Integer> ViewModelBrushHeadResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole model reported a change and is treated like a new model (0x4).
     * Field 26 sets 0x8, which refreshes only the subtitle, since 0x8 is in 0x1c but not in 0x14,
     * 0x15 or 0x16.
     */
    private boolean onChangeViewModel(MoreBrushHeadTrackerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives while views are
     * being written sets fresh bits for the next pass instead of being lost. For example, if only
     * property 26 fired, dirtyFlags is 0x8: the outer 0x1f test passes and 0x1c matches, so the
     * subtitle name is read and written, while 0x14, 0x15 and 0x16 miss and the icons, listeners
     * and days text stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelPercentLiveDataValue = null;
        Integer viewModelPercentLiveDataValueGetValue = null;
        Drawable viewModelHeaderIcon = null;
        View.OnClickListener viewModelOnReplaceListener = null;
        View.OnClickListener viewModelOnDoneListener = null;
        boolean viewModelBrushHeadOverdue = false;
        LiveData<Integer> viewModelBrushHeadResourceId = null;
        // Read once into a local so the whole pass works from the same model, even if setViewModel
        // runs meanwhile.
        MoreBrushHeadTrackerViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnChangeListener = null;
        int viewModelBrushHeadResourceIdGetValue = 0;
        int viewModelBackIcon = 0;
        String textViewDaysAndroidStringsBrushHeadTrackerDaysLeft = null;
        int viewModelBrushHeadTypeName = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null model the defaults stay: null listeners, overdue false and back icon 0,
            // so the header icon falls back to the success drawable.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // the primary button keeps the head: read viewModel.getKeepClickListenerValue()
                        viewModelOnChangeListener = viewModel.getKeepClickListenerValue();
                        // the appbar's close action cancels: read viewModel.getCancelClickListenerValue()
                        viewModelOnDoneListener = viewModel.getCancelClickListenerValue();
                        // the warning icon shows for a worn-out head: read viewModel.isBrushHeadOverdue()
                        viewModelBrushHeadOverdue = viewModel.isBrushHeadOverdue();
                        // the secondary button replaces the head: read viewModel.getReplaceClickListenerValue()
                        viewModelOnReplaceListener = viewModel.getReplaceClickListenerValue();
                        // read viewModel.getOverdueIcon()
                        viewModelBackIcon = viewModel.getOverdueIcon();
                    }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(viewModelBrushHeadOverdue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read AppCompatResources.getDrawable(imageViewIcon.getContext(), viewModelBrushHeadOverdue ? R.drawable.ic_warning : R.drawable.ic_success_circle_filled)
                    viewModelHeaderIcon = AppCompatResources.getDrawable(imageViewIcon.getContext(), viewModelBrushHeadOverdue ? R.drawable.ic_warning : R.drawable.ic_success_circle_filled);
            }
            // 0x1c = 0x4 | 0x8 | 0x10: model replaced, property 26 (brushHeadType) changed, or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // the subtitle is the head type's name: read viewModel.getBrushHeadTypeName()
                    viewModelBrushHeadTypeName = viewModel.getBrushHeadTypeName();
                }
            }

        // Runs when the days LiveData changed, the model was replaced, or on a full rebind;
        // reading the LiveData again here picks up a different instance if the new model exposes
        // one.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPercentLiveDataValue(), the days left
                    viewModelPercentLiveDataValue = viewModel.getPercentLiveDataValue();
                }
            // Points observer slot 0 at the current LiveData and drops the old one; with null, no
            // LiveData is observed, so later day-count changes arrive only through a new model.
            updateLiveDataRegistration(0, viewModelPercentLiveDataValue);


            // A null LiveData or an unset value leaves the count null, and that null is passed on
            // as the count argument.
            if (viewModelPercentLiveDataValue != null) {
                // read viewModel.getPercentLiveDataValue().getValue()
                viewModelPercentLiveDataValueGetValue = viewModelPercentLiveDataValue.getValue();
            }
            // the result of this first lookup is not used
            $InternalALPlugin.a(textViewDays.getResources(), R.plurals.brush_head_tracker_days_left, viewModelPercentLiveDataValueGetValue, viewModelPercentLiveDataValueGetValue);
            textViewDaysAndroidStringsBrushHeadTrackerDaysLeft = $InternalALPlugin.a(textViewDays.getResources(), R.plurals.brush_head_tracker_days_left, viewModelPercentLiveDataValueGetValue, viewModelPercentLiveDataValueGetValue);
        }
        // Status-image group: the brush head resource LiveData changed, the model was replaced, or
        // a full rebind.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBrushHeadTypeSourceValue(), the head type's icon
                    viewModelBrushHeadResourceId = viewModel.getBrushHeadTypeSourceValue();
                }
            // Observer slot 1 tracks this LiveData; safeUnbox then turns a null LiveData or a null
            // value into resource id 0.
            updateLiveDataRegistration(1, viewModelBrushHeadResourceId);


            // read viewModel.getBrushHeadTypeSourceValue().getValue().intValue()
            viewModelBrushHeadResourceIdGetValue = ViewDataBinding.safeUnbox(viewModelBrushHeadResourceId != null ? viewModelBrushHeadResourceId.getValue() : null);
        }
        }
        // The click listeners are wired only in this group, so they are read again only on a
        // whole-model change notice, a new model or a full rebind; property 26 alone does not
        // refresh them.
        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewAdapters.setImageResourceId(this.imageViewBack, viewModelBackIcon);
            ImageViewBindingAdapter.setImageDrawable(this.imageViewIcon, viewModelHeaderIcon);
            this.buttonPrimary.setOnClickListener(viewModelOnChangeListener);
            AppbarAdapter.setOnActionClickListener(this.appbar, viewModelOnDoneListener);
            this.buttonSecondary.setOnClickListener(viewModelOnReplaceListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ImageViewAdapters.setImageResourceId(this.imageViewStatus, viewModelBrushHeadResourceIdGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDays, textViewDaysAndroidStringsBrushHeadTrackerDaysLeft);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            $InternalALPlugin.m(this.textViewSubtitle, viewModelBrushHeadTypeName);
        }
        // Fixed appbar setup that uses no model value, so it runs only under 0x10, that is after
        // construction or invalidateAll, and never on ordinary model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            AppbarAdapter.setActionIcon(this.appbar, AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_close_with_tint));
            AppbarAdapter.setTitlePosition(this.appbar, 4);
            AppbarAdapter.setShowActionIcon(this.appbar, true);
            AppbarAdapter.setSecondaryActionVisible(this.appbar, false);
            AppbarAdapter.setShowBackIcon(this.appbar, false);
            AppbarAdapter.setShowTitle(this.appbar, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPercentLiveDataValue()
        flag 1 (0x2L): viewModel.getBrushHeadTypeSourceValue()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel property 26 (brushHeadType)
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): viewModel.isBrushHeadOverdue() is false
        flag 6 (0x40L): viewModel.isBrushHeadOverdue() is true
    flag mapping end*/
}
