/*
 * Binds the login code screen's views to a LoginViewModel. It observes five LiveData values of the
 * view model (an integer error message, code valid, loading, submitting and code invalid) and the
 * view model itself, with one bit per source in mDirtyFlags. Observer callbacks and setViewModel
 * set bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views whose inputs are dirty, using extra branch bits so that loading is read
 * only when it matters. The included header binding gets the same view model and lifecycle owner
 * and is flushed at the end of each pass, and submit clicks go to onSubmitClick.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.poovam.pinedittextfield.LinePinField;

/**
 * Implements OnClickListener.Listener so the shared OnClickListener callback can hand clicks back
 * through onViewClick along with their source id.
 */
public class FragmentLoginCodeBindingImpl extends FragmentLoginCodeBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 6 to 13 so mapBindings puts
     * them where the constructor casts them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to the submit button during a full rebind; being final, the same instance is reused
     * on every later full rebind.
     */
    private final View.OnClickListener mCallback2;
    /**
     * The included header's binding; hasPendingBindings also reports its dirty state, and
     * executeBindings rebinds it at the end of each pass.
     */
    private final LoginLayoutHeaderBinding layoutHeader;

    /**
     * Bits 0x1 to 0x10 are the five LiveData fields, 0x20 is the view model and 0x40 is a full
     * invalidation. 0x80 to 0x1000 are branch bits added only to the local copy in
     * executeBindings: valid false/true, invalid false/true and submitting false/true. Starting at
     * -1 marks everything dirty; invalidateAll later narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;
    static {
        // Fourteen binding slots. The root ConstraintLayout in slot 0 includes
        // login_layout_header, and that binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"login_layout_header"}, new int[] {5}, new int[] {R.layout.login_layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.spacer, 7);
        sViewsWithIds.put(R.id.registerTitle, 8);
        sViewsWithIds.put(R.id.registerDescription, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.codeInputText, 11);
        sViewsWithIds.put(R.id.registerResendTitle, 12);
        sViewsWithIds.put(R.id.registerResendBody, 13);
    }

    /**
     * mapBindings walks the inflated root and collects all 14 slot objects, including the header
     * binding, for the private constructor to cast.
     */
    public FragmentLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order must match the static tables: slots 0 to 4 are bound views found by their tags, 5
     * is the header include and 6 to 13 come from sViewsWithIds.
     */
    private FragmentLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: 0 codeDescription (codeErrorMessage), 1 valid (codeValid), 2 loading,
        // 3 showProgress (submitting), 4 invalid (codeInvalid), 5 viewModel. Each one's dirty bit
        // is 1 << id.
        super(bindingComponent, root, 6
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LinePinField) bindings[11]
                , (LinearLayout) bindings[10]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[6]
                , (View) bindings[7]
                );
        // Clears the binding tags on the bound views now that those views have been located.
        this.errorMessage.setTag(null);
        this.descriptionText.setTag(null);
        this.layoutHeader = (LoginLayoutHeaderBinding) bindings[5];
        // Registers the header binding as a child contained in this one.
        setContainedBinding(this.layoutHeader);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Id 1 comes back as the sourceId in onViewClick. Only the submit button uses this listener.
        mCallback2 = new OnClickListener(this, 1);
        // Marks a full rebind (0x40) and schedules it, so the first executeBindings sets every
        // bound view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataOne((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeLiveDataTwo((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveDataThree((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveDataFour((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLiveDataFive((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each LiveData handler marks its bit only for fieldId 0, the whole-value change, and returns
     * false for any other id. Bit 0x1 (codeErrorMessage) belongs to mask 0x61, which feeds
     * descriptionText's content.
     */
    private boolean onChangeLiveDataOne(MutableLiveData<Integer> LiveDataOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (codeValid) is in mask 0x62 for errorMessage's visibility and in mask 0x72 for
     * descriptionText's visibility.
     */
    private boolean onChangeLiveDataTwo(MutableLiveData<Boolean> LiveDataTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (loading) belongs only to mask 0x6c, so a change to it recomputes the progress bar.
     */
    private boolean onChangeLiveDataThree(MutableLiveData<Boolean> LiveDataThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (submitting) also belongs to mask 0x6c.
     */
    private boolean onChangeLiveDataFour(MutableLiveData<Boolean> LiveDataFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (codeInvalid) appears only in mask 0x72, so it affects descriptionText's visibility
     * alone.
     */
    private boolean onChangeLiveDataFive(MutableLiveData<Boolean> LiveDataFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification dirties the view model bit; notifications for single
     * properties with other ids leave the bindings untouched.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        LiveData<Integer> viewModelCodeDescription = null;
        LoginViewModel viewModel = mViewModel;
        int viewModelValidViewGONEViewINVISIBLE = 0;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelSubmitting = null;
        LiveData<Boolean> viewModelInvalid = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelCodeDescription = 0;
        LiveData<Boolean> viewModelValid = null;
        Boolean viewModelValidGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelValid = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSubmitting = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelInvalid = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int viewModelInvalidViewVISIBLEViewModelValidViewGONEViewINVISIBLE = 0;
        boolean viewModelSubmittingViewModelLoadingBooleanFalse = false;

        // 0x7f covers bits 0x1 to 0x40. Branch bits are only added inside this block, so if none
        // of them is set, none of the value reads below happen.
        if ((dirtyFlags & 0x7fL) != 0) {


            // codeErrorMessage is re-read when it, the view model or a full invalidation is dirty;
            // a null view model, LiveData or value unboxes to 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeErrorMessage
                        viewModelCodeDescription = viewModel.getCodeErrorMessage();
                    }
                    // Points observer slot 0 at the current LiveData, or at nothing when it is
                    // null, so later value changes reach onFieldChange with local id 0.
                    updateLiveDataRegistration(0, viewModelCodeDescription);


                    // read ViewDataBinding.safeUnbox(viewModel.codeDescription.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCodeDescription = ViewDataBinding.safeUnbox(viewModelCodeDescription != null ? viewModelCodeDescription.getValue() : null);
            }
            // codeValid is read for errorMessage's visibility; a null value unboxes to false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeValid
                        viewModelValid = viewModel.getCodeValid();
                    }
                    updateLiveDataRegistration(1, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.valid.getValue()
                        viewModelValidGetValue = viewModelValid.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.valid.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelValid = ViewDataBinding.safeUnbox(viewModelValidGetValue);
                if((dirtyFlags & 0x200L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelValid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Reads submitting; its value picks branch bit 0x1000 (true) or 0x800 (false), and
            // only 0x1000 leads to reading loading below.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitting
                        viewModelSubmitting = viewModel.getSubmitting();
                    }
                    updateLiveDataRegistration(3, viewModelSubmitting);


                    // read ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelSubmitting = ViewDataBinding.safeUnbox(viewModelSubmitting != null ? viewModelSubmitting.getValue() : null);
            if ((dirtyFlags & 0x6cL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelSubmitting) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // codeInvalid is read under mask 0x72, which includes the codeValid bit because
            // descriptionText's visibility depends on both values.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeInvalid
                        viewModelInvalid = viewModel.getCodeInvalid();
                    }
                    updateLiveDataRegistration(4, viewModelInvalid);


                    // read ViewDataBinding.safeUnbox(viewModel.invalid.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelInvalid = ViewDataBinding.safeUnbox(viewModelInvalid != null ? viewModelInvalid.getValue() : null);
            // True sets 0x400. False sets 0x200, which makes the block below read codeValid,
            // because visibility then depends on it.
            if ((dirtyFlags & 0x72L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelInvalid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Runs only when codeInvalid is false. codeValid is read and observed again so that a pass
        // dirtied by codeInvalid alone still has its value. Valid then gives GONE and not valid
        // gives INVISIBLE.
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.codeValid
                    viewModelValid = viewModel.getCodeValid();
                }
                updateLiveDataRegistration(1, viewModelValid);


                // read ViewDataBinding.safeUnbox(viewModel.valid.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelValid = ViewDataBinding.safeUnbox(viewModelValid != null ? viewModelValid.getValue() : viewModelValidGetValue);
            if ((dirtyFlags & 0x200L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelValid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.valid.getValue()) ? View.GONE : View.INVISIBLE
                viewModelValidViewGONEViewINVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelValid) ? View.GONE : View.INVISIBLE);
        }
        // loading is observed and read only when submitting is true; when submitting is false its
        // value cannot change the result.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }

        // Worked cases: invalid true gives VISIBLE; invalid false with valid true gives GONE;
        // invalid false with valid false gives INVISIBLE.
        if ((dirtyFlags & 0x72L) != 0) {

                // read invalid ? View.VISIBLE : (valid ? View.GONE : View.INVISIBLE)
                viewModelInvalidViewVISIBLEViewModelValidViewGONEViewINVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelInvalid) ? View.VISIBLE : viewModelValidViewGONEViewINVISIBLE);
        }
        // The progress flag is submitting AND loading. Submitting true with loading false gives
        // false, and submitting false gives false without reading loading.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read showProgress ? loading : false
                viewModelSubmittingViewModelLoadingBooleanFalse = ((androidXDatabindingViewDataBindingSafeUnboxViewModelSubmitting) ? androidXDatabindingViewDataBindingSafeUnboxViewModelLoading : false);
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the unboxed codeValid value, so a null value is passed as false.
            ViewAdapters.setVisibleOrGone(this.errorMessage, androidXDatabindingViewDataBindingSafeUnboxViewModelValid);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // descriptionText receives the unboxed codeErrorMessage integer, which is 0 when the
            // view model, the LiveData or its value is null.
            $InternalALPlugin.m(this.descriptionText, androidXDatabindingViewDataBindingSafeUnboxViewModelCodeDescription);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            this.descriptionText.setVisibility(viewModelInvalidViewVISIBLEViewModelValidViewGONEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The header shares the view model, which is handed over only when the view model was
            // replaced or all bindings were invalidated.
            this.layoutHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            ProgressBarAdapters.setVisible(this.progressBar, viewModelSubmittingViewModelLoadingBooleanFalse);
        }
        // The listener depends on no observed value, so it is attached only on a full invalidation
        // (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(mCallback2);
        }
        // Applies the header's pending bindings in this same pass, after it may have received a
        // new view model above.
        executeBindingsOn(layoutHeader);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
    
        LoginViewModel viewModel = mViewModel;
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
    
        // Clicks before a view model is set, or after it is cleared, are ignored. sourceId is not
        // checked because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitClick();
        }
    }
}
