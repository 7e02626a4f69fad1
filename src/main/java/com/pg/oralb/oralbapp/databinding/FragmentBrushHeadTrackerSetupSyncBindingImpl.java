/*
 * Keeps the sync setup screen's widgets in step with a BrushHeadTrackerSetupViewModel and routes
 * its clicks back to that view model. Property changes reported through onFieldChange, and a new
 * view model from setViewModel, only OR bits into mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock and recomputes only the widget values whose mask intersects
 * them. Four listener objects carry source ids 1 to 4 into onViewClick, which reads mViewModel at
 * click time and does nothing while it is null. invalidateAll must run once, as the constructor
 * does, for the listeners and back arrow to be attached.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

/**
 * Binds the sync step to BrushHeadTrackerSetupViewModel. Dirty bits: 0x1 is the whole view model,
 * 0x2/0x4/0x8/0x10 are view-model fields 13/63/224/388, and 0x20 is a full rebind. 0x40 and 0x80
 * are raised only inside executeBindings(), for the current pass.
 */
public class FragmentBrushHeadTrackerSetupSyncBindingImpl extends FragmentBrushHeadTrackerSetupSyncBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the title and description views into slots 5 and 6 of the bindings array;
        // executeBindings never updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewSyncedAgeTitle, 5);
        sViewsWithIds.put(R.id.textViewSyncedAgeDescription, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener primaryButtonListener;
    /**
     * Drives the appbar action: source id 2, ending in navigateNext().
     */
    private final android.view.View.OnClickListener nextListener;
    /**
     * Attached to the secondary button: source id 3, ending in navigateToSelectAgeScreen().
     */
    private final android.view.View.OnClickListener secondaryButtonListener;
    /**
     * Attached to the appbar back arrow: source id 1, ending in onBackClicked().
     */
    private final android.view.View.OnClickListener backListener;

    public FragmentBrushHeadTrackerSetupSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: index 0 is the root layout and 1 to 6 are the
        // views. The private constructor casts these into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBrushHeadTrackerSetupSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the view model, the only observed object
        // here.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (Appbar) bindings[1]
            , (RadioButton) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Tags are cleared once the views sit in the bindings array.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        primaryButtonListener = new OnClickListener(this, 4);
        // Each listener passes its number to onViewClick as sourceId, so these numbers must match
        // the cases there.
        nextListener = new OnClickListener(this, 2);
        secondaryButtonListener = new OnClickListener(this, 3);
        backListener = new OnClickListener(this, 1);
        // Sets the rebind bit so the first pass attaches the listeners and reads every view-model
        // value.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not OR, so earlier pending bits are dropped. Bit 0x20 is
                // in every mask executeBindings() tests, so nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the view model registered in setViewModel.
                return onViewModelChanged((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids don't affect this screen; they set no bit, and false reports that
        // nothing needs rebinding.
        return false;
    }


    @Override
    public void setViewModel(@Nullable BrushHeadTrackerSetupViewModel ViewModel) {
        // Moves observation on local id 0 to the new view model; with null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings(), so all derived values are recomputed.
            mDirtyFlags |= 0x1L;
        }
        // 413 is the variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onViewClick(int sourceId, android.view.View callbackView) {
        switch(sourceId) {
            // Source 1 is the appbar back arrow.
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                BrushHeadTrackerSetupViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // A click that arrives before a view model is set, or after it is cleared, is
                // dropped.
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onBackClicked();
                }
                break;
            }
            // Source 2 is the appbar action.
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                BrushHeadTrackerSetupViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateNext();
                }
                break;
            }
            // Source 3 is the secondary button, bindings[3].
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                BrushHeadTrackerSetupViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.navigateToSelectAgeScreen();
                }
                break;
            }
            // Source 4 is the primary button; the view model supplies the listener, and the
            // clicked view is passed through to it.
            case 4: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                BrushHeadTrackerSetupViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.getOnContinueClickListener().onClick(callbackView);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; every value below comes from this one reference, and a null
        // view model leaves each value at its default.
        BrushHeadTrackerSetupViewModel viewModel = mViewModel;
        boolean viewModelThresholdReached = false;
        boolean viewModelTimeSynced = false;
        boolean viewModelIsNextEnabled = false;
        int viewModelGetDaysAfterSync = 0;
        java.lang.String radioButtonText = null;

        // 0x3f covers every bit that the observers and invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is view model, fields 224 and 388, and rebind; the radio-button label depends
            // on thresholdReached.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        viewModelThresholdReached = viewModel.getThresholdReached();
                    }
                if((dirtyFlags & 0x39L) != 0) {
                    // 0x40 asks for the days-old text below
                    if(viewModelThresholdReached) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // Example: field 388 changes, so 0x10 is set. 0x10 & 0x39 is nonzero,
                            // so thresholdReached is read, and if it is false, 0x40 is added here.
                            // 0x10 & 0x23 and 0x10 & 0x25 are zero, so the appbar action is left
                            // alone.
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x23 is view model, field 13, and rebind; it gates whether the appbar action is
            // visible.
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    viewModelTimeSynced = viewModel.getTimeSynced();
                }
            }
            // 0x25 is view model, field 63, and rebind; it gates whether the appbar action is
            // enabled.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    viewModelIsNextEnabled = viewModel.getNextEnabled();
                }
            }
        }
        // Runs only when thresholdReached is false. With a null view model the count stays 0, and
        // the label is still built for 0.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    viewModelGetDaysAfterSync = viewModel.getElapsedDays();
                }
                $InternalALPlugin.a(radioButton.getResources(), R.plurals.brush_head_tacker_days_old, viewModelGetDaysAfterSync, viewModelGetDaysAfterSync);
                radioButtonText = $InternalALPlugin.a(radioButton.getResources(), R.plurals.brush_head_tacker_days_old, viewModelGetDaysAfterSync, viewModelGetDaysAfterSync);
        }
        if ((dirtyFlags & 0x39L) != 0) {
                // When thresholdReached is true, the label comes from e with
                // R.string.brush_head_use_new, and no days count is read.
                if (viewModelThresholdReached) {
                    radioButtonText = $InternalALPlugin.e(radioButton.getResources(), R.string.brush_head_use_new);
                }
        }
        else {
                // This null is never applied, because setText below runs only under the same 0x39
                // mask.
                radioButtonText = null;
        }
        // Bit 0x20 comes only from invalidateAll(). Listeners and back visibility are therefore attached once
        // per full rebind, not on property changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.primaryButton.setOnClickListener(primaryButtonListener);
            this.secondaryButton.setOnClickListener(secondaryButtonListener);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setBackVisible(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setOnBackClick(this.appbar, backListener);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionClickListener(this.appbar, nextListener);
        }
        // Each appbar setter runs under the same mask that read its value, so a skipped read never
        // pushes a false default.
        if ((dirtyFlags & 0x23L) != 0) {

                com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionVisible(this.appbar, viewModelTimeSynced);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionEnabled(this.appbar, viewModelIsNextEnabled);
        }
        // With a null view model, the label here is the days text built for a count of 0.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, radioButtonText);
        }
    }
    // pending-change bits, one per observed property
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
