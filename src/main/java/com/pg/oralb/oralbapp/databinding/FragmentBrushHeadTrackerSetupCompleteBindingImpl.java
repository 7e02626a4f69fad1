/*
 * Implements the setup-complete binding. It observes one object, the
 * BrushHeadTrackerSetupViewModel in slot 0, and maps a whole-object change and properties 13 and
 * 63 to dirty bits. executeBindings then reads timeSynced and nextEnabled to show or hide the
 * appbar's back icon and secondary action. Clicks go through three OnClickListener instances built
 * with ids 1 to 3, which call back into onViewClick. Because that method reads mViewModel at click
 * time, listeners attached once on a full rebind still reach whichever model is current.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentBrushHeadTrackerSetupCompleteBindingImpl extends FragmentBrushHeadTrackerSetupCompleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 are found by id; slots 0 to 2 come from tagged views, making the 5 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewSummaryCalendar, 3);
        sViewsWithIds.put(R.id.textViewCloseTitle, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Each callback is created once in the constructor and attached during the first full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentBrushHeadTrackerSetupCompleteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * One observer slot, used for the view model.
     */
    private FragmentBrushHeadTrackerSetupCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Appbar) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.appbar.setTag(null);
        this.button.setTag(null);
        // The root layout is kept here only to clear its tag; the base class does not expose it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Each listener carries its source id, which onViewClick switches on, so these ids and its
        // cases must match.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the full bind attaches them.
        invalidateAll();
    }

    /**
     * 0x8 is in every mask that executeBindings tests (0xf, 0xb, 0xd and 0x8), so it alone forces
     * a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 413: id of the viewModel variable
        if (413 == variableId) {
            setViewModel((BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushHeadTrackerSetupViewModel ViewModel) {
        // Moves observer slot 0 to the new model and sets 0x1, which refreshes both the back icon
        // and the secondary action but leaves the listeners as they are.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a whole-object change and counts as a new model. Property 13 sets 0x2,
     * reaching only the back-icon group (0xb = 0x1|0x2|0x8), and property 63 sets 0x4, reaching
     * only the secondary-action group (0xd = 0x1|0x4|0x8).
     */
    private boolean onChangeViewModel(BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so changes that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushHeadTrackerSetupViewModel viewModel = mViewModel;
        boolean viewModelTimeSynced = false;
        boolean viewModelNextEnabled = false;

        // With a null model both booleans stay false, which hides the back icon and the secondary
        // action.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read property 13 (timeSynced)
                        viewModelTimeSynced = viewModel.getTimeSynced();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read property 63 (nextEnabled)
                        viewModelNextEnabled = viewModel.getNextEnabled();
                    }
            }
        }
        // Listeners and the close icon are set only on a full rebind; they stay correct across
        // model changes because the clicks read mViewModel later.
        if ((dirtyFlags & 0x8L) != 0) {

            AppbarAdapter.setShowCloseIcon(this.appbar, true);
            AppbarAdapter.setOnBackClickListener(this.appbar, mCallback1);
            AppbarAdapter.setOnCloseClickListener(this.appbar, mCallback2);
            this.button.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            AppbarAdapter.setShowBackIcon(this.appbar, viewModelTimeSynced);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            AppbarAdapter.setSecondaryActionVisible(this.appbar, viewModelNextEnabled);
        }
    }
    /**
     * Reads mViewModel once into a local so that the null check and the call see the same model;
     * with no model, a click does nothing.
     */
    @Override
    public final void onViewClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BrushHeadTrackerSetupViewModel viewModel = mViewModel;



        // Source 1 (appbar back) calls onBackClicked; sources 2 (appbar close) and 3 (the button)
        // both call onCloseClicked.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::onClose
                    (viewModel).onCloseClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::onNavigateBack
                    (viewModel).onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::onClose
                    (viewModel).onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel property 13
        flag 2 (0x4L): viewModel property 63
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
