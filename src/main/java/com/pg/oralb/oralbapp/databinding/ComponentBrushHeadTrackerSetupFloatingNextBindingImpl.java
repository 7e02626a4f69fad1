/*
 * Drives a frame holding one button from two variables. nextEnabled sets whether the button is
 * enabled. The view model's button name picks the label: ButtonName.Next gives the next label, and
 * any other value, null included, gives the update label. Clicks go to the view model's continue
 * listener. The view model is observed as local field 0, so a change of its button name relabels
 * the button without a new setViewModel() call.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;

public class ComponentBrushHeadTrackerSetupFloatingNextBindingImpl extends ComponentBrushHeadTrackerSetupFloatingNextBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the container and the button are found by their
        // binding tags at slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One listener object with source id 1, and onViewClick() does not check the id because only
     * the button uses it.
     */
    private final View.OnClickListener mCallback2;

    public ComponentBrushHeadTrackerSetupFloatingNextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentBrushHeadTrackerSetupFloatingNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local field 0, holds the current view model.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.nextButton.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        // Created before invalidateAll(), so the listener exists when the full-rebind pass
        // attaches it.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only full rebind (0x8) remains, so the first executeBindings() pass sets the label, the
                // enabled state and the click listener.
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
            return false;
        }
    }

    // Variable ids: 111 = nextEnabled, 413 = viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, and a value of the wrong type fails with
        // ClassCastException.
        boolean variableSet = true;
        if (111 == variableId) {
            setNextEnabled((Boolean) variable);
        }
        else if (413 == variableId) {
            setViewModel((BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextEnabled(Boolean NextEnabled) {
        this.mNextEnabled = NextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BrushHeadTrackerSetupViewModel ViewModel) {
        // Moves the observer of local field 0 from the previous view model to this one, so
        // onChangeViewModel() hears only the current object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // The view model is read at click time, so the listener never has to be reattached when it
        // changes, and with no view model set the click is ignored.
        BrushHeadTrackerSetupViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.getOnContinueClickListener().onClick(view);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change id, and it is treated like a new view model, which
        // reruns the label block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 46: the button name of the view model changed
            else if (fieldId == 46) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes arriving during the pass set
            // their bits again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean nextEnabled = this.mNextEnabled;
        BrushHeadTrackerSetupViewModel viewModel = this.mViewModel;
        boolean nextButtonEnabled = false;
        BrushHeadTrackerSetupViewModel.ButtonName viewModelButtonName = null;
        String nextButtonLabel = null;
        boolean isNext = false;

        // Mask 0xa is nextEnabled plus full rebind, and a null nextEnabled unboxes to false, which
        // disables the button.
        if ((dirtyFlags & 0xaL) != 0) {
            nextButtonEnabled = ViewDataBinding.safeUnbox(nextEnabled);
        }
        // Mask 0xd is viewModel, buttonName and full rebind. Example: a button name change alone
        // gives flags 0x4, which matches 0xd but not 0xa or 0x8, so only the label is reset.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                viewModelButtonName = viewModel.getButtonName();
            }


            isNext = (viewModelButtonName) == (BrushHeadTrackerSetupViewModel.ButtonName.Next);
            if((dirtyFlags & 0xdL) != 0) {
                if(isNext) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            nextButtonLabel = $InternalALPlugin.e(nextButton.getResources(), isNext ? R.string.button_label_next : R.string.button_label_update);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.nextButton.setEnabled(nextButtonEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nextButton, nextButtonLabel);
        }
        // The listener object never changes, so it is attached on full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextButton.setOnClickListener(mCallback2);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): nextEnabled
        flag 2 (0x4L): viewModel.buttonName
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): label is button_label_update
        flag 5 (0x20L): label is button_label_next
    */
}
