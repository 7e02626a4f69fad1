/*
 * Connects an AppFeaturesViewModel and an included toolbar binding to the app-features layout. The
 * model is observed as local field 0 and the toolbar as field 1, so their change events reach
 * onFieldChange and set bits in mDirtyFlags. executeBindings then reads the bits once, gives the
 * model's title resource to the toolbar and, only on a full rebind, attaches the click callback to
 * the action button. A button click comes back through onViewClick and is forwarded to the model's
 * onContinue.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;

public class FragmentAppFeaturesBindingImpl extends FragmentAppFeaturesBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout whose binding goes to slot 2; the id table
        // puts four views in slots 3 to 6, making the 7 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_dynamic_logo"},
            new int[] {2}, new int[] {R.layout.toolbar_with_dynamic_logo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewYouAreReady, 3);
        sViewsWithIds.put(R.id.textViewAllFeaturesExpect, 4);
        sViewsWithIds.put(R.id.carouselPager, 5);
        sViewsWithIds.put(R.id.tabDots, 6);
    }

    /**
     * Bits: 0x1 model replaced or its field 0 changed, 0x2 toolbar changed, 0x4 model field 238
     * changed, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAppFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAppFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        // One callback, id 1, routes action-button clicks to onViewClick.
        this.mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
        case 0 :
            return onChangeViewModel((com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel) localFieldObject, fieldId);
        case 1 :
            return onChangeToolbar((com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel ViewModel, int fieldId) {
        // Only field ids 0 and 238 mark work; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding has no bits
        // set.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit 0x8 is kept, and the invalidation is cascaded to the
            // toolbar.
            mDirtyFlags = 8;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel viewModel) {
        // Points observed field 0 at the new model so that model's change events are the ones
        // reaching onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        int titleResId = 0;
        com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel viewModel = this.viewModel;

        // Mask 0xd is 0x1|0x4|0x8, so the title is re-read on a new model, a field 238 or 0
        // change, or a full rebind; a toolbar-only change (0x2) skips it. A null model leaves
        // titleResId at 0, and 0 is still passed on.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleResId
                    titleResId = viewModel.getTitleResId();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbarBinding.setImageResource(titleResId);
        }
        // The listener never changes, so it is attached only on a full rebind such as the first
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's own pending bindings on every pass, after its image resource was set
        // above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onViewClick(int callbackId, View callbackArg0) {
        com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks with no model set do nothing; callbackId is not checked since callback 1 is the
        // only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinue();
        }
    }
}
