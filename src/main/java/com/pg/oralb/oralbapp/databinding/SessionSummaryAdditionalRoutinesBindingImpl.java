/*
 * Binds the additional routines section to a SessionSummaryViewModel. Three routine answers
 * (tongue clean, floss, rinse) each drive a value text and a ThreeStateToggle, and a saving flag
 * switches the section between the value texts with the primary button and the toggles with the
 * secondary button. Every change, whether a new model, a LiveData update or invalidateAll, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views they cover, re-reading each LiveData from the model and re-registering it
 * under fixed slots that onFieldChange maps back to bits. The two buttons forward clicks through
 * onViewClick to startSaving and saveReminders.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel;
import com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ThreeStateToggleAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class SessionSummaryAdditionalRoutinesBindingImpl extends SessionSummaryAdditionalRoutinesBinding implements OnClickListener.Listener {

    /**
     * No included layouts are registered. sViewsWithIds maps view ids to slots 9 to 21 of the
     * array mapBindings fills, while slots 0 to 8 hold the root and the views this binding
     * updates.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitleAdditionalRoutines, 9);
        sViewsWithIds.put(R.id.layoutTongueCleaned, 10);
        sViewsWithIds.put(R.id.iconTongueCleaned, 11);
        sViewsWithIds.put(R.id.textViewTitleTongueCleaned, 12);
        sViewsWithIds.put(R.id.barrierTongueClean, 13);
        sViewsWithIds.put(R.id.layoutFlossed, 14);
        sViewsWithIds.put(R.id.iconFlossed, 15);
        sViewsWithIds.put(R.id.textViewTitleFlossed, 16);
        sViewsWithIds.put(R.id.barrierFlossed, 17);
        sViewsWithIds.put(R.id.layoutRinsed, 18);
        sViewsWithIds.put(R.id.iconRinsed, 19);
        sViewsWithIds.put(R.id.textViewTitleRinsed, 20);
        sViewsWithIds.put(R.id.barrierRinsed, 21);
    }
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;

    public SessionSummaryAdditionalRoutinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 22 slots, 0 to 21,
        // which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SessionSummaryAdditionalRoutinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: 0 to 2 for the tongue-clean, floss and rinse
        // LiveData, 3 for the view model and 4 for the saving LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (Barrier) bindings[17]
            , (Barrier) bindings[21]
            , (Barrier) bindings[13]
            , (Button) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[10]
            , (Button) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (ThreeStateToggle) bindings[6]
            , (ThreeStateToggle) bindings[8]
            , (ThreeStateToggle) bindings[4]
            );
        // Every view in slots 0 to 8 has its tag cleared here, from layoutRoot in slot 0 to
        // toggleTwo in slot 8, after mapBindings has used it to find the view.
        this.buttonPrimary.setTag(null);
        this.layoutRoot.setTag(null);
        this.buttonSecondary.setTag(null);
        this.toggleOne.setTag(null);
        this.toggleThree.setTag(null);
        this.toggleTwo.setTag(null);
        this.textViewValueOne.setTag(null);
        this.textViewValueThree.setTag(null);
        this.textViewValueTwo.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // The ids 1 and 2 come back as _sourceId in onViewClick, which is how a click is routed to
        // the right view model method.
        clickListenerOne = new OnClickListener(this, 1);
        clickListenerTwo = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first executeBindings attaches them under
        // the 0x20 bit that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20 rather than OR-ing it in. 0x20 alone still passes
                // every mask in executeBindings (0x3f, 0x29, 0x2a, 0x2c and 0x38 all include it),
                // so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, the only place the bits are cleared
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 413 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable does not belong here.
        if (413 == variableId) {
            setViewModel((SessionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SessionSummaryViewModel ViewModel) {
        // Registering slot 3 moves observation from any previous model to this one, so changes on
        // the old model stop marking this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x8 is part of all four compute masks (0x29, 0x2a, 0x2c, 0x38), so a new model
        // re-reads every LiveData and re-registers slots 0, 1, 2 and 4.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells anything observing this binding that property 413 changed.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // each cast relies on that slot always holding the same type. Returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataOne((MutableLiveData<RoutinesResponse>) object, fieldId);
            case 1 :
                return onChangeDataTwo((MutableLiveData<RoutinesResponse>) object, fieldId);
            case 2 :
                return onChangeDataThree((MutableLiveData<RoutinesResponse>) object, fieldId);
            case 3 :
                return onChangeViewModel((SessionSummaryViewModel) object, fieldId);
            case 4 :
                return onChangeDataFour((MutableLiveData<Boolean>) object, fieldId);
        }
        // Slots outside 0 to 4 report no change.
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModel(SessionSummaryViewModel ViewModel, int fieldId) {
        // Any other fieldId refers to a single property of the model. No view here depends on one,
        // so it is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOne(MutableLiveData<RoutinesResponse> DataOne, int fieldId) {
        // Bit 0x1 is only in mask 0x29, so a tongue-clean update refreshes just textViewValueOne
        // and toggleOne.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTwo(MutableLiveData<RoutinesResponse> DataTwo, int fieldId) {
        // Bit 0x2 is only in mask 0x2a, so a floss update refreshes textViewValueTwo and
        // toggleTwo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataThree(MutableLiveData<RoutinesResponse> DataThree, int fieldId) {
        // Bit 0x4 is only in mask 0x2c, so a rinse update refreshes textViewValueThree and
        // toggleThree.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFour(MutableLiveData<Boolean> DataFour, int fieldId) {
        // Bit 0x10 is only in mask 0x38, the block that sets visibility for both buttons, the
        // value texts and the toggles.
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
            // Bits are copied and zeroed under the lock. A change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every step of this pass uses the same instance.
        SessionSummaryViewModel viewModel = mViewModel;
        // Each apply block below uses the same mask as the block that computes its values. These
        // defaults (null values, 0 resource ids, false flags) therefore reach the views only when
        // the model or its LiveData is null.
        Boolean dataFourGetValue = null;
        boolean editing = false;
        boolean notEditing = false;
        LiveData<RoutinesResponse> dataOne = null;
        int responseTextTwo = 0;
        int responseTextOne = 0;
        LiveData<RoutinesResponse> dataTwo = null;
        LiveData<RoutinesResponse> dataThree = null;
        int responseTextThree = 0;
        RoutinesResponse dataTwoGetValue = null;
        RoutinesResponse dataOneGetValue = null;
        RoutinesResponse dataThreeGetValue = null;
        LiveData<Boolean> dataFour = null;

        // 0x3f covers all six bits, so this test skips only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x29 is 0x20, 0x8 and 0x1: invalidation, a new model or a tongue-clean update.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTongueCleanLiveData()
                            dataOne = viewModel.getTongueCleanLiveData();
                        }
                    // Registering slot 0 even with a null dataOne drops the observer on any
                    // LiveData a previous model supplied. A non-null value is observed, so its
                    // later updates arrive as onFieldChange(0).
                    updateLiveDataRegistration(0, dataOne);

                    if (dataOne != null) {
                        // read viewModel.getTongueCleanLiveData().getValue()
                        dataOneGetValue = dataOne.getValue();
                    }
                        // getRoutineStringRes can receive null here when the LiveData is missing or
                        // empty. With no model, responseTextOne stays 0.
                        if (viewModel != null) {
                            // read viewModel.getRoutineStringRes(viewModel.getTongueCleanLiveData().getValue())
                            responseTextOne = viewModel.getRoutineStringRes(dataOneGetValue);
                        }
                }
                // 0x2a is 0x20, 0x8 and 0x2. The same steps run for the floss LiveData, observed
                // in slot 1.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getFlossLiveData()
                            dataTwo = viewModel.getFlossLiveData();
                        }
                    updateLiveDataRegistration(1, dataTwo);

                    if (dataTwo != null) {
                        // read viewModel.getFlossLiveData().getValue()
                        dataTwoGetValue = dataTwo.getValue();
                    }
                        if (viewModel != null) {
                            // read viewModel.getRoutineStringRes(viewModel.getFlossLiveData().getValue())
                            responseTextTwo = viewModel.getRoutineStringRes(dataTwoGetValue);
                        }
                }
                // 0x2c is 0x20, 0x8 and 0x4. The rinse LiveData is observed in slot 2.
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRinseLiveData()
                            dataThree = viewModel.getRinseLiveData();
                        }
                    updateLiveDataRegistration(2, dataThree);

                    if (dataThree != null) {
                        // read viewModel.getRinseLiveData().getValue()
                        dataThreeGetValue = dataThree.getValue();
                    }
                        if (viewModel != null) {
                            // read viewModel.getRoutineStringRes(viewModel.getRinseLiveData().getValue())
                            responseTextThree = viewModel.getRoutineStringRes(dataThreeGetValue);
                        }
                }
                // 0x38 is 0x20, 0x10 and 0x8. A null model, null LiveData or null value all unbox
                // to false, giving editing false and notEditing true. A value of TRUE gives
                // editing true and notEditing false.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSavingLiveData()
                            dataFour = viewModel.getSavingLiveData();
                        }
                    updateLiveDataRegistration(4, dataFour);

                    if (dataFour != null) {
                        // read viewModel.getSavingLiveData().getValue()
                        dataFourGetValue = dataFour.getValue();
                    }

                    // read safeUnbox(viewModel.getSavingLiveData().getValue())
                    editing = ViewDataBinding.safeUnbox(dataFourGetValue);
                    // read safeUnbox(!safeUnbox(viewModel.getSavingLiveData().getValue()))
                    notEditing = ViewDataBinding.safeUnbox(!editing);
                }
        }
        // Listeners are attached only on full invalidation because they never change; clicks pick
        // up the current model through mViewModel when they happen.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonPrimary.setOnClickListener(clickListenerOne);
            this.buttonSecondary.setOnClickListener(clickListenerTwo);
        }
        // The primary button and the three value texts take notEditing, while the secondary button
        // and the three toggles take editing, so the two groups always receive opposite values.
        if ((dirtyFlags & 0x38L) != 0) {
            ButtonViewAdapter.bindGoneWhenFalse(this.buttonPrimary, notEditing);
            ButtonViewAdapter.bindGoneWhenFalse(this.buttonSecondary, editing);
            ViewAdapters.setVisible(this.textViewValueOne, notEditing);
            ViewAdapters.setVisible(this.textViewValueTwo, notEditing);
            ViewAdapters.setVisible(this.textViewValueThree, notEditing);
            ViewAdapters.setShown(this.toggleOne, editing);
            ViewAdapters.setShown(this.toggleThree, editing);
            ViewAdapters.setShown(this.toggleTwo, editing);
        }
        // Tongue-clean data drives this pair. The resource id from getRoutineStringRes goes to
        // $InternalALPlugin.m with textViewValueOne, and the raw response goes to toggleOne; with
        // no model these are 0 and null.
        if ((dirtyFlags & 0x29L) != 0) {
            $InternalALPlugin.m(this.textViewValueOne, responseTextOne);
            ThreeStateToggleAdapter.setResponse(this.toggleOne, dataOneGetValue);
        }
        // Floss data drives textViewValueTwo and toggleTwo in the same way.
        if ((dirtyFlags & 0x2aL) != 0) {
            $InternalALPlugin.m(this.textViewValueTwo, responseTextTwo);
            ThreeStateToggleAdapter.setResponse(this.toggleTwo, dataTwoGetValue);
        }
        // Rinse data drives textViewValueThree and toggleThree in the same way.
        if ((dirtyFlags & 0x2cL) != 0) {
            $InternalALPlugin.m(this.textViewValueThree, responseTextThree);
            ThreeStateToggleAdapter.setResponse(this.toggleThree, dataThreeGetValue);
        }
    }

    @Override
    public final void onViewClick(int _sourceId, View _callbackArg) {
        // _sourceId is the id given to each OnClickListener in the constructor: 1 for
        // buttonPrimary and 2 for buttonSecondary.
        switch(_sourceId) {
            case 1: {
                SessionSummaryViewModel viewModel = mViewModel;
                // A click before any model is bound does nothing.
                if (viewModel != null) {
                    viewModel.startSaving();
                }
                break;
            }
            case 2: {
                SessionSummaryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.saveReminders();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set. Java runs this initializer after the super constructor returns
     * and before the constructor body, where invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTongueCleanLiveData()
        flag 1 (0x2L): viewModel.getFlossLiveData()
        flag 2 (0x4L): viewModel.getRinseLiveData()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.getSavingLiveData()
        flag 5 (0x20L): null
    flag mapping end*/
}
