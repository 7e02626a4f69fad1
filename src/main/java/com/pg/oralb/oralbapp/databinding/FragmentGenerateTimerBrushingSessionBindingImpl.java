/*
 * Binds the timer form's views to four LiveData values of GenerateBrushingSessionViewModel in both
 * directions. Changes arrive through setViewModel or through onFieldChange, which map each
 * observed object to one bit of mDirtyFlags. executeBindings then takes and clears the flags under
 * a lock and refreshes only the views whose mask intersects those bits. In the other direction,
 * two InverseBindingListener instances parse the text of the two inputs and write it back into the
 * view model's LiveData. The focus listeners that carry those edits are attached only on bit 0x20,
 * which invalidateAll sets at the end of the constructor.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentGenerateTimerBrushingSessionBindingImpl extends FragmentGenerateTimerBrushingSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps layout ids of views without binding expressions to slots 5 to 12 of the bindings
        // array. Slots 0 to 4 hold the root and the four views with expressions, giving the 13
        // slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score, 5);
        sViewsWithIds.put(R.id.score_value, 6);
        sViewsWithIds.put(R.id.coverage, 7);
        sViewsWithIds.put(R.id.coverage_value, 8);
        sViewsWithIds.put(R.id.pressure, 9);
        sViewsWithIds.put(R.id.coaching, 10);
        sViewsWithIds.put(R.id.duration_text, 11);
        sViewsWithIds.put(R.id.out_of_mouth_pressure, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener timerSecondsInputListener = new InverseBindingListener() {
        // Runs when the seconds input reports an edit: getIntValue turns its text into an Integer,
        // which is pushed into viewModel.getTimerSeconds(). The view model is read once into a
        // local, so a concurrent setViewModel cannot swap it partway through the call.
        @Override
        public void onChange() {
            // Inverse of viewModel.timerSeconds.getValue()
            java.lang.Integer callbackArg_0 = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getIntValue(timerSecondsInput);
            // localize variables for thread safety
            // viewModel.timerSeconds
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTimerSeconds1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel viewModel = mViewModel;



            // If no view model is bound, or its timerSeconds LiveData is null, the edited value is
            // dropped without any error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimerSeconds1 = viewModel.getTimerSeconds();

                boolean viewModelTimerSecondsJavaLangObjectNull = false;
                viewModelTimerSecondsJavaLangObjectNull = (viewModelTimerSeconds1) != (null);
                if (viewModelTimerSecondsJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, so this listener must
                    // be triggered from there.
                    viewModelTimerSeconds1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the seconds listener for the pressure input: the text is read as a Double and
     * written into viewModel.getSixZone13Coverage(). That is the same LiveData executeBindings
     * reads to fill this input, so edits and updates round-trip through one value.
     */
    private InverseBindingListener timerPressureInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sixZone13Coverage.getValue()
            java.lang.Double callbackArg_0 = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(timerPressureInput);
            // localize variables for thread safety
            // viewModel.sixZone13Coverage
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSixZone13Coverage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.sixZone13Coverage != null
            boolean viewModelSixZone13CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The same null guards apply: without a view model or its LiveData, the parsed value
            // is discarded.
            if (viewModelJavaLangObjectNull) {


                viewModelSixZone13Coverage = viewModel.getSixZone13Coverage();

                viewModelSixZone13CoverageJavaLangObjectNull = (viewModelSixZone13Coverage) != (null);
                if (viewModelSixZone13CoverageJavaLangObjectNull) {




                    viewModelSixZone13Coverage.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentGenerateTimerBrushingSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 13-slot array using the layout's tags
        // plus sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateTimerBrushingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching cases 0 to 4 in onFieldChange.
        // The casts pass slots in the base constructor's parameter order; for example, bindings[2]
        // becomes timerStatusText and bindings[1] becomes timerCountText.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the four views with expressions and of the root container now that
        // they are mapped to fields.
        this.timerStatusText.setTag(null);
        this.timerSecondsInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerPressureInput.setTag(null);
        this.timerCountText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after every field is set, because it requests a rebind that reads these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20 rather than all bits. That is enough because every mask in
                // executeBindings includes 0x20, so a full invalidation refreshes all four views
                // and reattaches the focus listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted, and a
        // non-null object of another type under that id fails the cast with ClassCastException.
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (419 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel ViewModel) {
        // Registers the new view model as local field 0 before storing it, so onFieldChange case 0
        // receives its property changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all four LiveData masks, so a new view model makes the next
            // executeBindings re-read and re-register all four LiveData values.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model property changed, then schedules
        // the rebind.
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration: 0
        // is the view model, and 1 to 4 are the status, count, pressure and seconds LiveData.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onPressureChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onSecondsChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel object, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and causes no rebind, and
        // the LiveData handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a new coaching message sets 0x2, which only the 0x23 test in
                    // executeBindings matches, so only timerStatusText is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only the 0x25 mask, which refreshes timerCountText from
                    // qualityScore.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPressureChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only the 0x29 mask, which refreshes the pressure input.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondsChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 matches only the 0x31 mask, which refreshes the seconds input.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets its bit again and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> status = null;
        java.lang.Integer countValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> pressure = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> seconds = null;
        com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel viewModel = mViewModel;
        java.lang.String countValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> count = null;
        java.lang.Double pressureValue = null;
        java.lang.Integer secondsValue = null;

        // 0x3f covers all six bits; the inner blocks read LiveData only for the groups whose bits
        // are dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // read viewModel.coachingMessage
                    status = (viewModel != null) ? viewModel.getCoachingMessage() : null;

                    // Points local field 1 at whatever LiveData the current view model returns, so
                    // after a view model swap this slot follows the new LiveData.
                    updateLiveDataRegistration(1, status);


                    if (status != null) {
                        // read viewModel.coachingMessage.getValue()
                        statusValue = status.getValue();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel.qualityScore
                    count = (viewModel != null) ? viewModel.getQualityScore() : null;

                    updateLiveDataRegistration(2, count);


                    if (count != null) {
                        // read viewModel.qualityScore.getValue()
                        countValue = count.getValue();
                    }


                    // A null qualityScore value leaves countValueToString null instead of calling
                    // toString on it.
                    if (countValue != null) {
                        // read viewModel.qualityScore.getValue().toString()
                        countValueToString = countValue.toString();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.sixZone13Coverage
                    pressure = (viewModel != null) ? viewModel.getSixZone13Coverage() : null;

                    updateLiveDataRegistration(3, pressure);


                    if (pressure != null) {
                        // read viewModel.sixZone13Coverage.getValue()
                        pressureValue = pressure.getValue();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.timerSeconds
                    seconds = (viewModel != null) ? viewModel.getTimerSeconds() : null;

                    updateLiveDataRegistration(4, seconds);


                    if (seconds != null) {
                        // read viewModel.timerSeconds.getValue()
                        secondsValue = seconds.getValue();
                    }
            }
        }
        // Each view is written only when its own mask matches, so views unaffected by the dirty
        // bits keep their current content.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerStatusText, statusValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // secondsValue is null whenever the view model, its timerSeconds LiveData or that
            // LiveData's value is null.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntValue(this.timerSecondsInput, secondsValue);
        }
        // Only bit 0x20 attaches the focus listeners, so they are set once per full invalidation
        // rather than on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleFocusListener(this.timerSecondsInput, timerSecondsInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.timerPressureInput, timerPressureInputListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // pressureValue comes from sixZone13Coverage, the same LiveData the pressure input's
            // inverse listener writes to.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.timerPressureInput, pressureValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerCountText, countValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.coachingMessage
        flag 2 (0x4L): viewModel.qualityScore
        flag 3 (0x8L): viewModel.sixZone13Coverage
        flag 4 (0x10L): viewModel.timerSeconds
        flag 5 (0x20L): null
    flag mapping end*/
}
