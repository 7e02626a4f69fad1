/*
 * Binds the intro screen of the brush head tracker setup to a BrushHeadTrackerSetupViewModel using
 * the Android data binding library. The constructor maps the inflated views and wraps three click
 * sources in numbered listeners. It then marks everything dirty, so the first executeBindings pass
 * configures the app bar and attaches the listeners. Clicks arrive in onViewClick, which
 * dispatches by source number to whatever view model is held at that moment. Setting a view model
 * registers it for change notifications but never changes what executeBindings draws, because
 * every bound value here is a constant.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import com.pg.oralb.oralbapp.R;

public class FragmentBrushHeadTrackerSetupIntroBindingImpl extends FragmentBrushHeadTrackerSetupIntroBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id; it fills slot 4 of the bindings array, after root,
        // appbar, buttonNext and button in slots 0 to 3.
        sViewsWithIds.put(R.id.intro_title, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    private final android.widget.Button buttonNext;
    // listeners
    private final android.view.View.OnClickListener rightIconClickListener;
    private final android.view.View.OnClickListener buttonNextClickListener;
    private final android.view.View.OnClickListener buttonClickListener;

    public FragmentBrushHeadTrackerSetupIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array that mapBindings fills: the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrushHeadTrackerSetupIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setViewModel uses slot 0 for the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.button.setTag(null);
        this.appbar.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.buttonNext = (android.widget.Button) bindings[2];
        this.buttonNext.setTag(null);
        setRootTag(root);
        // listeners
        rightIconClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        buttonNextClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        buttonClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the first executeBindings pass
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones initial value so that only the
                // rebind-all bit 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view model bit that executeBindings then
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id sets the view model; any other id leaves the binding untouched and returns
        // false.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel) {
        // Registers the view model in observed slot 0, so its later property changes reach
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        // Only field id 0, which data binding uses for a whole-object change, marks the view model
        // dirty; a change to a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set by another thread is
            // either handled in this pass or kept for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the rebind-all bit does any work; the view model bit 0x1 on its own updates
        // nothing, because no view model property is read here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
            // Sets up the app bar with a dark theme, a tinted close icon on the right with padding
            // 4 and a transparent background, and hides the close button, back button and back
            // label. The right icon is then the app bar's only close control.
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindUseDarkTheme(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindRightIcon(this.appbar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_close_with_tint));
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindRightIconPadding(this.appbar, 4);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTransparentBackground(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindRightIconClick(this.appbar, rightIconClickListener);
            this.buttonNext.setOnClickListener(buttonNextClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
            // localize variables for thread safety
            com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The cases match the source numbers given in the constructor: sources 1 and 3 both
            // close and source 2 advances. A null view model turns every click into a no-op.
            switch(sourceId) {
                case 1: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCloseClicked();
                    }
                    break;
                }
                case 2: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.navigateNext();
                    }
                    break;
                }
                case 3: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCloseClicked();
                    }
                    break;
                }
            }
    }
    // dirty flags: 0x1 viewModel, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
