/*
 * Binds the tongue-cleaning reminder layout to a BrushingSummaryViewModel by mapping the inflated
 * views into fields, feeding the model's icon color to the included toolbar and sending the two
 * button clicks to the model's confirm and decline calls. Every setter or observed change sets a
 * bit in mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears the
 * bits in one step and acts only on those set. The constructor's final invalidateAll follows
 * creation of both callbacks, so the first pass wires the buttons.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;

public class FragmentReminderTongueCleanBindingImpl extends FragmentReminderTongueCleanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the buttons, 3 is the included toolbar under the
        // root, and 4 to 7 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_dynamic_logo"}, new int[] {3}, new int[] {R.layout.toolbar_with_dynamic_logo});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor's casts; tongueCleanText and
        // tongueCleanInstruction are both TextViews, so a swap would compile but misbind them.
        sViewsWithIds.put(R.id.tongueCleanIcon, 4);
        sViewsWithIds.put(R.id.tongueCleanText, 5);
        sViewsWithIds.put(R.id.tongueCleanInstruction, 6);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final ToolbarWithDynamicLogoBinding includedToolbar;

    public FragmentReminderTongueCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all eight slots from the inflated tree before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReminderTongueCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the view model in slot 0; the arguments follow the
        // parent constructor's order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            );
        this.includedToolbar = (com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) bindings[3];
        // As a contained binding, the toolbar routes its rebind requests through this binding.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views with binding expressions have their tags cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4; this loses nothing, since 0x4 passes every
                // check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if any local bit is set or the toolbar has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and ignores the value for any id other than 413.
        boolean variableSet = true;
        // 413 is the id of the view model variable
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((BrushingSummaryViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel ViewModel) {
        // Stops observing the previous model and starts observing this one in slot 0; with null it
        // only stops.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a property change first sets 0x2, and this adds 0x1 to give 0x3; 0x3 & 0x7
            // is nonzero and 0x3 & 0x4 is zero, so only the color is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A single locked read-and-clear means concurrent changes land in the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel viewModel = mViewModel;
        // Left at 0 when no model is bound, and that value is still passed to the toolbar.
        int viewModelGoalBreakdownBlockIconColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelGoalBreakdownBlockIconColor = viewModel.getGoalBreakdownBlockIconColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.includedToolbar.setIconColor(viewModelGoalBreakdownBlockIconColor);
        }
        // Listeners are attached only on a full refresh, and they read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback8);
            this.secondaryButton.setOnClickListener(mCallback9);
        }
        // Runs after the color is set, so the toolbar applies it in this pass.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void onViewClick(int callbackId, android.view.View callbackViewParam) {
        // Id 1, the primary button, confirms tongue cleaning; id 2, the secondary button, declines
        // it. A click with no model is ignored.
        switch (callbackId) {
            case 2: {
                // localize variables for thread safety
                com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTongueCleaningDeclined();
                }
                break;
            }
            case 1: {
                com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTongueCleaningConfirmed();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 view model set, 0x2 view model property 238 changed, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private boolean onViewModelChanged(BrushingSummaryViewModel ViewModelRef, int fieldId)  {
        // Field id 0 sets 0x1 and 238 sets 0x2; any other id returns false and requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 238: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
