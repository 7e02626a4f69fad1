/*
 * Binds the terms-and-data-use screen to TermsAndDataUseViewModel. It sets the texts and
 * visibilities, the checked states and listeners of three included checkbox layouts, the toolbar
 * logo, and the continue button's enabled state and two click callbacks. View-model property
 * changes arrive through onFieldChange, and each sets one or more bits in mDirtyFlags;
 * setViewModel and invalidateAll set the broad bits 0x8 and 0x20000. executeBindings takes and
 * clears the bits, reads from the view model only the values whose masks are hit, and writes only
 * the matching views. It then runs the pending bindings of the four included bindings. Clicks on
 * the button come back through onViewClick and call into the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.ButtonWithDisabledOnClick;
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseViewModel;
import com.pg.oralb.oralbapp.util.databinding.ButtonWithDisabledOnClickViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentTermsAndDataUseBindingImpl extends FragmentTermsAndDataUseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Root slot 0 receives the toolbar include in slot 10. The
        // checkbox container in slot 3 receives three checkbox includes in slots 7, 8 and 9, which
        // the constructor hands on as the terms, analytics and marketing checkboxes.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_dynamic_logo"},
            new int[] {10},
            new int[] {R.layout.toolbar_with_dynamic_logo});
        sIncludes.setIncludes(3, 
            new String[] {"checkbox", "checkbox", "checkbox"},
            new int[] {7, 8, 9},
            new int[] {R.layout.checkbox, R.layout.checkbox, R.layout.checkbox});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding tag, so it is found by id and placed in slot 11.
        sViewsWithIds.put(R.id.content, 11);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener disabledClickCallback;
    private final View.OnClickListener clickCallback;

    public FragmentTermsAndDataUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndDataUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: 0 is the terms checkbox, 1 the marketing checkbox, 2 the
        // analytics checkbox, 3 the view model and 4 the toolbar, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ButtonWithDisabledOnClick) bindings[6]
            , (LinearLayout) bindings[3]
            , (NestedScrollView) bindings[11]
            , (CheckboxBinding) bindings[8]
            , (ToolbarWithDynamicLogoBinding) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CheckboxBinding) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (CheckboxBinding) bindings[7]
            );
        this.continueButton.setTag(null);
        this.checkboxContainer.setTag(null);
        setContainedBinding(this.analyticsCheckbox);
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setContainedBinding(this.marketingCheckbox);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        setContainedBinding(this.termsCheckbox);
        setRootTag(root);
        // The numbers given here are the sourceId values that onViewClick switches on: 1 for a
        // normal click and 2 for a click on the disabled button.
        disabledClickCallback = new OnClickListener(this, 2);
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20000, so this forces every view to be
                // rebound; it is also the only bit that attaches the continue button's click
                // callbacks.
                mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own dirty bits, so each one must be invalidated separately.
        termsCheckbox.invalidateAll();
        analyticsCheckbox.invalidateAll();
        marketingCheckbox.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding also counts, because executeBindings ends by running
        // theirs.
        if (termsCheckbox.hasPendingBindings()) {
            return true;
        }
        if (analyticsCheckbox.hasPendingBindings()) {
            return true;
        }
        if (marketingCheckbox.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 413: id of the viewModel variable
        if (413 == variableId) {
            setViewModel((TermsAndDataUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TermsAndDataUseViewModel ViewModel) {
        // Slot 3 is the view model's local field. Bit 0x8 is part of every value mask in
        // executeBindings, so a new view model rereads every value and resets the listeners and
        // visibilities.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layouts observe lifecycle-aware data under the
        // same owner.
        termsCheckbox.setLifecycleOwner(lifecycleOwner);
        analyticsCheckbox.setLifecycleOwner(lifecycleOwner);
        marketingCheckbox.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Included bindings report through slots 0, 1, 2 and 4, which set bits 0x1, 0x2, 0x4 and
        // 0x10. No mask in executeBindings tests those bits, so such a change only leads to the
        // included bindings being run.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsCheckbox((CheckboxBinding) object, fieldId);
            case 1 :
                return onChangeMarketingCheckbox((CheckboxBinding) object, fieldId);
            case 2 :
                return onChangeAnalyticsCheckbox((CheckboxBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((TermsAndDataUseViewModel) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarWithDynamicLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsCheckbox(CheckboxBinding TermsCheckbox, int fieldId) {
        // fieldId 0 means any property of the included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketingCheckbox(CheckboxBinding MarketingCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalyticsCheckbox(CheckboxBinding AnalyticsCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TermsAndDataUseViewModel ViewModel, int fieldId) {
        // Each property id maps to its own bit, named here by the view it feeds: 396 footer text,
        // 90 header text, 274 body text, 390 terms checked, 222 title text, 223 title visibility,
        // 118 analytics visibility, 119 analytics checked, 306 marketing visibility, 305 marketing
        // checked, 3 continue enabled, and 238 toolbar logo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    // 0x8100 is 0x100 plus 0x8000, so a change to property 390 rebinds the terms
                    // checkbox and also rereads getCanContinue for the continue button; 119
                    // (0x9000) and 305 (0xc000) do the same for the analytics and marketing
                    // checked states.
                    mDirtyFlags |= 0x8100L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x9000L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0xc000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWithDynamicLogoBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The bits are taken and cleared under the lock, so bits set while binding runs start
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        TermsAndDataUseViewModel viewModel = mViewModel;
        View.OnClickListener marketingCheckListener = null;
        boolean analyticsChecked;
        int logoResId;
        int footerTextResId;
        boolean continueEnabled;
        boolean analyticsCheckboxVisible;
        int bodyTextResId;
        int termsVisibility;
        int titleVisibility;
        View.OnClickListener termsCheckListener;
        View.OnClickListener analyticsCheckListener;
        int headerTextResId;
        boolean marketingCheckboxVisible;
        int titleTextResId;
        boolean marketingChecked;
        boolean termsChecked;

        // 0x3ffe8 is every bit from 0x8 through 0x20000 except 0x10. A change that comes only from
        // an included binding therefore skips the view-model reads.
        if ((dirtyFlags & 0x3ffe8L) != 0) {
            // Each value is read only when its own mask is hit and the view model is set, and
            // otherwise falls back to 0 or false. For example, a change to property 396 sets 0x20,
            // which hits 0x20028, so footerText gets getTitleResId.
            footerTextResId = (dirtyFlags & 0x20028L) != 0 && viewModel != null ? viewModel.getTitleResId() : 0;
            analyticsCheckboxVisible = (dirtyFlags & 0x20808L) != 0 && viewModel != null ? viewModel.getTermsAccepted() : false;
            marketingChecked = (dirtyFlags & 0x24008L) != 0 && viewModel != null ? viewModel.getDataSharingEnabled() : false;
            bodyTextResId = (dirtyFlags & 0x20088L) != 0 && viewModel != null ? viewModel.getSubtextResId() : 0;
            termsChecked = (dirtyFlags & 0x20108L) != 0 && viewModel != null ? viewModel.getDataUseChecked() : false;
            // Only bits 0x8 and 0x20000 decide the checkbox listeners and the visibility shared by
            // bodyText and the terms checkbox.
            long listenerFlags = dirtyFlags & 0x20008L;
            // titleText stays GONE unless a pass that hits mask 0x20408 finds getDataOptInPending
            // true; a null view model also leaves it GONE.
            titleVisibility = View.GONE;
            if (listenerFlags != 0) {
                boolean termsVisible;
                if (viewModel != null) {
                    termsVisible = viewModel.getShouldShowDataUseCheck();
                    marketingCheckListener = viewModel.getDataUseCheckListener();
                    termsCheckListener = viewModel.getTermsCheckListener();
                    analyticsCheckListener = viewModel.getAnalyticsCheckListener();
                }
                else {
                    marketingCheckListener = null;
                    termsCheckListener = null;
                    analyticsCheckListener = null;
                    termsVisible = false;
                }
                if (listenerFlags != 0) {
                    // These bits only mark the branch taken in the local copy; mDirtyFlags is
                    // already cleared, so nothing carries over to the next pass.
                    dirtyFlags |= termsVisible ? 0x200000L : 0x100000L;
                }
                // With no view model termsVisible is false, so bodyText and the terms checkbox are
                // hidden.
                termsVisibility = termsVisible ? View.VISIBLE : View.GONE;
            }
            else {
                termsCheckListener = null;
                analyticsCheckListener = null;
                termsVisibility = View.VISIBLE;
            }
            analyticsChecked = (dirtyFlags & 0x21008L) != 0 && viewModel != null ? viewModel.getOptInAnalytics() : false;
            headerTextResId = (dirtyFlags & 0x20048L) != 0 && viewModel != null ? viewModel.getBodyResId() : 0;
            marketingCheckboxVisible = (dirtyFlags & 0x22008L) != 0 && viewModel != null ? viewModel.isMarketingCheckboxVisible() : false;
            titleTextResId = (dirtyFlags & 0x20208L) != 0 && viewModel != null ? viewModel.getWarningResId() : 0;
            long titleFlags = dirtyFlags & 0x20408L;
            if (titleFlags != 0) {
                boolean titleVisible;
                if (viewModel != null) {
                    titleVisible = viewModel.getDataOptInPending();
                }
                else {
                    titleVisible = false;
                }
                if (titleFlags != 0) {
                    dirtyFlags |= titleVisible ? 0x80000L : 0x40000L;
                }
                if (titleVisible) {
                    titleVisibility = View.VISIBLE;
                }
            }
            else {
                titleVisibility = View.VISIBLE;
            }
            logoResId = (dirtyFlags & 0x30008L) != 0 && viewModel != null ? viewModel.getDeviceLabelResId() : 0;
            continueEnabled = (dirtyFlags & 0x28008L) != 0 && viewModel != null ? viewModel.getCanContinue() : false;
        }
        else {
            // Every mask below lies within 0x3ffe8, so on this path none of them matches and these
            // defaults are written to no view.
            analyticsCheckListener = null;
            marketingCheckListener = null;
            termsCheckListener = null;
            analyticsCheckboxVisible = false;
            termsVisibility = 0;
            continueEnabled = false;
            titleTextResId = 0;
            titleVisibility = 0;
            marketingChecked = false;
            termsChecked = false;
            analyticsChecked = false;
            logoResId = 0;
            bodyTextResId = 0;
            marketingCheckboxVisible = false;
            headerTextResId = 0;
            footerTextResId = 0;
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            this.continueButton.setEnabled(continueEnabled);
        }
        // Among the bits set in this class, only invalidateAll's 0x20000 reaches here, so the
        // click callbacks are attached on a full invalidate and not on each view-model change.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.continueButton.setOnClickListener(clickCallback);
            // disabledClickCallback carries source id 2, so when this disabled-click hook fires,
            // onViewClick calls acknowledgeDataOptIn.
            ButtonWithDisabledOnClickViewAdapter.bindOnDisableClickListener(this.continueButton, disabledClickCallback);
        }
        if ((dirtyFlags & 0x20808L) != 0) {
            ViewAdapters.setVisibleOrGone(this.analyticsCheckbox.getRoot(), analyticsCheckboxVisible);
        }
        if ((dirtyFlags & 0x21008L) != 0) {
            this.analyticsCheckbox.setChecked(analyticsChecked);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            this.analyticsCheckbox.setListener(analyticsCheckListener);
            // bodyText uses the same termsVisibility as the terms checkbox, so the two show or
            // hide together.
            this.bodyText.setVisibility(termsVisibility);
            this.marketingCheckbox.setListener(marketingCheckListener);
            this.termsCheckbox.getRoot().setVisibility(termsVisibility);
            this.termsCheckbox.setListener(termsCheckListener);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.toolbar.setImageResource(logoResId);
        }
        if ((dirtyFlags & 0x20208L) != 0) {
            $InternalALPlugin.m(this.titleText, titleTextResId);
        }
        if ((dirtyFlags & 0x20408L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            $InternalALPlugin.m(this.bodyText, bodyTextResId);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            ViewAdapters.setVisibleOrGone(this.marketingCheckbox.getRoot(), marketingCheckboxVisible);
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            this.marketingCheckbox.setChecked(marketingChecked);
        }
        if ((dirtyFlags & 0x20048L) != 0) {
            $InternalALPlugin.m(this.headerText, headerTextResId);
        }
        if ((dirtyFlags & 0x20028L) != 0) {
            $InternalALPlugin.m(this.footerText, footerTextResId);
        }
        if ((dirtyFlags & 0x20108L) != 0) {
            this.termsCheckbox.setChecked(termsChecked);
        }
        // The included bindings run last, so the checked states, listeners and logo set on them
        // above take effect in this same pass.
        executeBindingsOn(termsCheckbox);
        executeBindingsOn(analyticsCheckbox);
        executeBindingsOn(marketingCheckbox);
        executeBindingsOn(toolbar);
    }
    @Override
    public final void onViewClick(int sourceId, View callbackView) {
        switch(sourceId) {
            case 1: {
                TermsAndDataUseViewModel viewModel = mViewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.allowClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;
                TermsAndDataUseViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.acknowledgeDataOptIn();
                }
                break;
            }
        }
    }
    // bit set of changes waiting to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
