/*
 * Binds the single-session screen to a GenerateBrushingSessionViewModel and nests three included
 * layouts, one each for sixteen-zone, six-zone and timer sessions. The view model's sessionType
 * LiveData decides which included layout is visible, and the view model is passed down to all
 * three so each binds its own fields. Invalidation, pending-binding checks, the lifecycle owner
 * and binding execution are all forwarded to the three children, so the whole tree updates
 * together. The first button refreshes the result and the second saves the session through the
 * view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentGenerateBrushingSessionBindingImpl extends FragmentGenerateBrushingSessionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all: the three includes go into slots 3, 4 and 5 under the root
        // at slot 0, each typed by its layout, and slot 6 comes from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"fragment_generate_sixteen_zone_brushing_session", "fragment_generate_six_zone_brushing_session", "fragment_generate_timer_brushing_session"},
            new int[] {3, 4, 5},
            new int[] {R.layout.fragment_generate_sixteen_zone_brushing_session,
                R.layout.fragment_generate_six_zone_brushing_session,
                R.layout.fragment_generate_timer_brushing_session});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 6);
    }
    /**
     * Each included child binding is registered with setContainedBinding in the constructor.
     */
    private final FragmentGenerateSixteenZoneBrushingSessionBinding sixteenZoneLayout;
    private final ConstraintLayout rootLayout;
    private final FragmentGenerateSixZoneBrushingSessionBinding sixZoneLayout;
    private final FragmentGenerateTimerBrushingSessionBinding timerLayout;
    private final View.OnClickListener secondButtonClickListener;
    private final View.OnClickListener firstButtonClickListener;

    public FragmentGenerateBrushingSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateBrushingSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the view model and 1 is its sessionType LiveData, as
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.firstButton.setTag(null);
        this.sixteenZoneLayout = (FragmentGenerateSixteenZoneBrushingSessionBinding) bindings[3];
        setContainedBinding(sixteenZoneLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sixZoneLayout = (FragmentGenerateSixZoneBrushingSessionBinding) bindings[4];
        setContainedBinding(sixZoneLayout);
        this.timerLayout = (FragmentGenerateTimerBrushingSessionBinding) bindings[5];
        setContainedBinding(timerLayout);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the cases in onViewClick, where 1 calls refreshResult and 2 calls
        // saveSession; with no view model, a click does nothing.
        secondButtonClickListener = new OnClickListener(this, 2);
        firstButtonClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also redraws the included layouts.
        sixteenZoneLayout.invalidateAll();
        sixZoneLayout.invalidateAll();
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when any child has unflushed changes, even if this binding's own
        // flags are clear.
        if (sixteenZoneLayout.hasPendingBindings()) {
            return true;
        }
        if (sixZoneLayout.hasPendingBindings()) {
            return true;
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (419 == variableId) {
            setViewModel((GenerateBrushingSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GenerateBrushingSessionViewModel ViewModel) {
        // Registering the view model at field 0 lets its whole-object notifications set 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sixteenZoneLayout.setLifecycleOwner(lifecycleOwner);
        sixZoneLayout.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((GenerateBrushingSessionViewModel) object, fieldId);
            case 1 :
                return onTypeChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(GenerateBrushingSessionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(MutableLiveData SessionType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int _viewId, View callbackArg_0) {
        switch(_viewId) {
            case 1: {
                // localize variables for thread safety
                GenerateBrushingSessionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshResult();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GenerateBrushingSessionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.saveSession();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenerateBrushingSessionViewModel viewModel = mViewModel;
        boolean viewModelSessionTypeValueType6 = false;
        boolean viewModelSessionTypeValueType3 = false;
        boolean viewModelSessionTypeValueType1 = false;

        // 0x7 covers the view model, sessionType and the initial pass; each of them recomputes
        // which session type is shown.
        if ((dirtyFlags & 0x7L) != 0) {
                GenerateBrushingSessionViewModel.Type viewModelSessionTypeValue = null;
                // read viewModel.sessionType
                LiveData viewModelSessionType = null;
                if (viewModel != null) {
                    viewModelSessionType = viewModel.getSessionType();
                }
                // Re-registers field 1 on the current sessionType so later changes to it set 0x2.
                updateLiveDataRegistration(1, viewModelSessionType);
                if (viewModelSessionType != null) {
                    viewModelSessionTypeValue = (GenerateBrushingSessionViewModel.Type) viewModelSessionType.getValue();
                }
                // Each boolean is an identity comparison with one Type constant. A value of SIX
                // sets only the six-zone flag, and a null value leaves all three false, which
                // hides every child.
                viewModelSessionTypeValueType6 = viewModelSessionTypeValue == GenerateBrushingSessionViewModel.Type.SIX;
                viewModelSessionTypeValueType3 = viewModelSessionTypeValue == GenerateBrushingSessionViewModel.Type.TIMER;
                viewModelSessionTypeValueType1 = viewModelSessionTypeValue == GenerateBrushingSessionViewModel.Type.SIXTEEN;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.firstButton.setOnClickListener(firstButtonClickListener);
                this.secondButton.setOnClickListener(secondButtonClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Only a view model change or the initial pass hands the view model to the
                // children; a sessionType change alone does not.
                sixteenZoneLayout.setViewModel(viewModel);
                sixZoneLayout.setViewModel(viewModel);
                timerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                ViewAdapters.setVisibleOrGone(sixteenZoneLayout.getRoot(), viewModelSessionTypeValueType1);
                ViewAdapters.setVisibleOrGone(sixZoneLayout.getRoot(), viewModelSessionTypeValueType6);
                ViewAdapters.setVisibleOrGone(timerLayout.getRoot(), viewModelSessionTypeValueType3);
        }
        // Runs each child's pending bindings on every pass, whatever flags were set here, so child
        // changes are applied together with the parent's.
        executeBindingsOn(sixteenZoneLayout);
        executeBindingsOn(sixZoneLayout);
        executeBindingsOn(timerLayout);
    }
    // dirty flags: 0x1 viewModel, 0x2 sessionType, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
