/*
 * Binds the brush-head type setup screen to BrushHeadTrackerSetupViewModel and drives three
 * included bindings from it. Change events from the view model and from the children mark bits in
 * mDirtyFlags. executeBindings takes and clears those bits. It hands the view model to all three
 * children, flags the basic and sonos lists in opposite ways, works out whether the floating next
 * button is enabled, and finally runs each child's pending bindings. Appbar back and action clicks
 * reach onViewClick as source ids 1 and 2 and are dropped while no view model is set.
 * invalidateAll also fans out to the children, and the constructor calls it once.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.BrushHead;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Bits: 0x1 basic list, 0x2 floating next and 0x4 sonos list (the included bindings), 0x8 whole
 * view model, 0x10 field 301, 0x20 field 300, 0x40 full rebind. 0x80 and 0x100 are set only inside
 * executeBindings().
 */
public class FragmentBrushHeadTrackerSetupTypeBindingImpl extends FragmentBrushHeadTrackerSetupTypeBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0 root, 1 appbar, 2 type list layout, 3 to 5 included
        // layouts, 6 to 8 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 includes the floating next layout into slot 5.
        sIncludes.setIncludes(0, new String[] {"component_brush_head_tracker_setup_floating_next"}, new int[] {5},
                new int[] {R.layout.component_brush_head_tracker_setup_floating_next});
        // The type list layout in slot 2 includes the basic and sonos lists into slots 3 and 4, in
        // that order.
        sIncludes.setIncludes(2, new String[] {"brush_head_tracker_type_list_basic", "brush_head_tracker_type_list_sonos"},
                new int[] {3, 4},
                new int[] {R.layout.brush_head_tracker_type_list_basic, R.layout.brush_head_tracker_type_list_sonos});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewType, 6);
        sViewsWithIds.put(R.id.textViewTypeTitle, 7);
        sViewsWithIds.put(R.id.textViewTypeDescription, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Parent of the basic and sonos lists; in this class it is used only to clear its tag.
     */
    private final ConstraintLayout typeListLayout;
    // listeners
    private final android.view.View.OnClickListener nextListener;
    private final android.view.View.OnClickListener backListener;

    public FragmentBrushHeadTrackerSetupTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBrushHeadTrackerSetupTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: ids 0 to 2 are the included bindings and 3 is the view model,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (BrushHeadTrackerTypeListBasicBinding) bindings[3]
            , (BrushHeadTrackerTypeListSonosBinding) bindings[4]
            , (ComponentBrushHeadTrackerSetupFloatingNextBinding) bindings[5]
            , (Appbar) bindings[1]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Links each child binding to this one as its container.
        setContainedBinding(this.basicListBinding);
        setContainedBinding(this.sonosListBinding);
        setContainedBinding(this.floatingNextBinding);
        this.appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeListLayout = (ConstraintLayout) bindings[2];
        this.typeListLayout.setTag(null);
        setRootTag(root);
        // listeners
        nextListener = new OnClickListener(this, 2);
        backListener = new OnClickListener(this, 1);
        // Starts with the rebind bit, so the first pass sets up the appbar and passes the view
        // model to the children.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment clears any earlier bits. 0x40 is in every mask executeBindings() tests.
                mDirtyFlags = 0x40L;
        }
        // A full rebind here also marks each included binding for a full rebind.
        basicListBinding.invalidateAll();
        sonosListBinding.invalidateAll();
        floatingNextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, because this binding runs the children's passes
        // at the end of executeBindings().
        if (basicListBinding.hasPendingBindings()) {
            return true;
        }
        if (sonosListBinding.hasPendingBindings()) {
            return true;
        }
        if (floatingNextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 to 2 are the included bindings and 3 is the view model registered in
                // setViewModel.
                return onChangeBasicListBinding((BrushHeadTrackerTypeListBasicBinding) object, fieldId);
            case 1 :
                return onChangeFloatingNextBinding((ComponentBrushHeadTrackerSetupFloatingNextBinding) object, fieldId);
            case 2 :
                return onChangeSonosListBinding((BrushHeadTrackerTypeListSonosBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An included binding's change only sets its own bit. No step in executeBindings() tests bits 0x1 to 0x4;
     * included bindings are executed at the end of executeBindings().
     */
    private boolean onChangeBasicListBinding(BrushHeadTrackerTypeListBasicBinding BasicListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatingNextBinding(ComponentBrushHeadTrackerSetupFloatingNextBinding FloatingNextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSonosListBinding(BrushHeadTrackerTypeListSonosBinding SonosListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object changes and fields 301 and 300 are the only ones marked; all of them fall in
     * mask 0x78, which feeds the next-enabled calculation.
     */
    private boolean onChangeViewModel(BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field is ignored and reported as no change.
        return false;
    }



    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.basicListBinding.setLifecycleOwner(lifecycleOwner);
        this.sonosListBinding.setLifecycleOwner(lifecycleOwner);
        this.floatingNextBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable BrushHeadTrackerSetupViewModel ViewModel) {
        // Slot 3 now observes the new view model instead of the old one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x78 and 0x48, so a new view model recomputes both the list flags
            // and the next state.
            mDirtyFlags |= 0x8L;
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
            // Other ids are refused by returning false.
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
                // With no view model the click is dropped.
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
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.data.model.BrushHead.Type viewModelBrushHeadType = null;
        boolean brushHeadTypeKnown = false;
        boolean viewModelNextButton = false;
        boolean viewModelIsBasicBrush = false;
        // Read once; a null view model leaves the type null, and isBasicBrush and the next button
        // false.
        com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel viewModel = mViewModel;
        boolean notViewModelIsBasicBrush = false;
        boolean nextEnabled = false;

        // 0x78 is view model, fields 301 and 300, and rebind.
        if ((dirtyFlags & 0x78L) != 0) {


                    if (viewModel != null) {
                        viewModelBrushHeadType = viewModel.getBrushHeadType();
                    }
                    // a missing view model counts as a known type
                    brushHeadTypeKnown = (viewModelBrushHeadType) != (com.pg.oralb.oralbapp.data.model.BrushHead.Type.UNKNOWN);
                if((dirtyFlags & 0x78L) != 0) {
                    // 0x80 asks for the isNextButton() fallback below
                    if(brushHeadTypeKnown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // 0x48 is view model and rebind only, so changes to fields 300 and 301 do not re-read
            // isBasicBrush().
            if ((dirtyFlags & 0x48L) != 0) {


                if (viewModel != null) {
                    viewModelIsBasicBrush = viewModel.isBasicBrush();
                }


                    notViewModelIsBasicBrush = !(viewModelIsBasicBrush);
            }
        }
        // Runs only when the type is UNKNOWN; a known type never calls isNextButton().
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    viewModelNextButton = viewModel.isNextButton();
                }
        }
        if ((dirtyFlags & 0x78L) != 0) {

                // Example: UNKNOWN with isNextButton() true gives true, and UNKNOWN with it false
                // gives false. Any other type, or a null view model, gives true.
                nextEnabled = ((brushHeadTypeKnown) ? (true) : (viewModelNextButton));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Every child receives the same view model. The basic list gets !isBasicBrush and the
            // sonos list gets isBasicBrush, so the two flags are always opposite.
            this.basicListBinding.setViewModel(viewModel);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setGone(this.basicListBinding.getRoot(), notViewModelIsBasicBrush);
            this.sonosListBinding.setViewModel(viewModel);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setGone(this.sonosListBinding.getRoot(), viewModelIsBasicBrush);
            this.floatingNextBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x78L) != 0) {

                // Passed under 0x78, the same mask that computed nextEnabled.
                this.floatingNextBinding.setNextEnabled(nextEnabled);
        }
        // Rebind only. The appbar action is set to disabled here, while the floating next binding
        // gets the computed nextEnabled.
        if ((dirtyFlags & 0x40L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setBackVisible(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setOnBackClick(this.appbar, backListener);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionClickListener(this.appbar, nextListener);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionVisible(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setTitleVisible(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionEnabled(this.appbar, false);
        }
        // The children run after their inputs are set above, so they see this pass's view model
        // and nextEnabled.
        executeBindingsOn(basicListBinding);
        executeBindingsOn(sonosListBinding);
        executeBindingsOn(floatingNextBinding);
    }
    // pending-change bits, one per observed property or included binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
