/*
 * Binds a session summary screen's views to a SessionSummaryViewModel. The constructor locates the
 * views and two included layouts once, the view model arrives through setSessionViewModel or
 * setVariable, and executeBindings pushes its values into the views. A single long of dirty bits,
 * guarded by synchronizing on this, is shared between two sides: the change callbacks set bits,
 * and executeBindings takes and clears them and refreshes only the groups of views whose bits are
 * set. Changes from the view model and the icon LiveData come in through onFieldChange, and the
 * app bar's close button calls back into the view model through onViewClick. Invalidation,
 * lifecycle owner and pending-binding checks are passed on to the two included bindings.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.data.model.SessionSummaryDisplay;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel;

public class FragmentSessionSummaryProgressTimerBindingImpl extends FragmentSessionSummaryProgressTimerBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 34 mapped views; slot 2 is the container that includes the gum guard and
        // additional routines layouts, and their bindings land in slots 18 and 19 of the mapped
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(2, new String[]{"session_summary_gum_guard_old", "session_summary_additional_routines"},
            new int[]{18, 19}, new int[]{R.layout.session_summary_gum_guard_old,
                R.layout.session_summary_additional_routines});
        // Views that have an id but no binding expression, mapped to slots 20 to 33 so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSessionSummaryBrushTime, 20);
        sViewsWithIds.put(R.id.textViewTitleSessionTime, 21);
        sViewsWithIds.put(R.id.guidedUnguidedBarrier, 22);
        sViewsWithIds.put(R.id.layoutSessionSummaryGuided, 23);
        sViewsWithIds.put(R.id.layoutSessionSummaryUnguided, 24);
        sViewsWithIds.put(R.id.dividerTop, 25);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 26);
        sViewsWithIds.put(R.id.textViewTitleResults, 27);
        sViewsWithIds.put(R.id.textViewTitleTime, 28);
        sViewsWithIds.put(R.id.textViewTitlePressure, 29);
        sViewsWithIds.put(R.id.bgSessionSummaryOutsideTics, 30);
        sViewsWithIds.put(R.id.tabsSessionSummary, 31);
        sViewsWithIds.put(R.id.dividerMiddle, 32);
        sViewsWithIds.put(R.id.dividerBottom, 33);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0; the next field is the slot-2 container that holds both included
     * layouts.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Created once in the constructor with callback id 1, attached to the app bar's close action
     * on a full binding pass, and forwarded to onViewClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSessionSummaryProgressTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns a 34-entry array indexed as laid
        // out in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSessionSummaryProgressTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the four cases of
        // onFieldChange: the icon LiveData, the two included bindings and the view model.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.pg.oralb.oralbapp.databinding.SessionSummaryAdditionalRoutinesBinding) bindings[19]
            , (com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardOldBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.appbar.setTag(null);
        this.iconThird.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconFourth.setTag(null);
        setContainedBinding(additionalRoutinesBinding);
        setContainedBinding(gumGuardOldBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressSecond.setTag(null);
        this.progressFirst.setTag(null);
        this.titleFirst.setTag(null);
        this.timerText.setTag(null);
        this.timerLabel.setTag(null);
        this.timerValue.setTag(null);
        this.valueSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.summaryFirst.setTag(null);
        this.summarySecond.setTag(null);
        this.titleSecond.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, because 0x80 is in every group mask
                // in executeBindings: pending 0x10 becomes 0x80 and every group runs.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so they also rebind in full.
        gumGuardOldBinding.invalidateAll();
        additionalRoutinesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts, including 0x2 and 0x4 from the included bindings, which
            // executeBindings clears without running any group for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also reports true.
        if (gumGuardOldBinding.hasPendingBindings()) {
            return true;
        }
        if (additionalRoutinesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 413 is the id that setSessionViewModel reports through notifyPropertyChanged; any other
        // id is left alone and false is returned, so the caller knows this layout has no such
        // variable.
        if (413 == variableId) {
            setSessionViewModel((com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 3 are the slots passed to updateLiveDataRegistration and updateRegistration,
        // and 1 and 2 are the included bindings, as the casts show; each handler turns a change
        // into one dirty bit, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeAdditionalRoutines((com.pg.oralb.oralbapp.databinding.SessionSummaryAdditionalRoutinesBinding) object, fieldId);
            case 2 :
                return onChangeGumGuardOld((com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardOldBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Only fieldId 0 is accepted; bit 0x1 is covered by mask 0x89, so the next pass re-reads
        // the icon value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalRoutines(com.pg.oralb.oralbapp.databinding.SessionSummaryAdditionalRoutinesBinding AdditionalRoutines, int fieldId) {
        // Bits 0x2 and 0x4 match no group mask in executeBindings, so returning true only gets a
        // pass scheduled; the include refreshes itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGumGuardOld(com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardOldBinding GumGuardOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // property ids 309, 135 and 102 dirty the summary display, guided session and display page bindings
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed; bit 0x8 is in every group mask except the
        // static 0x80 block, so every view driven by the view model refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included layouts observe their LiveData with the same owner; the icon
        // LiveData registered on field 0 also needs an owner before changes are observed.
        super.setLifecycleOwner(lifecycleOwner);
        gumGuardOldBinding.setLifecycleOwner(lifecycleOwner);
        additionalRoutinesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSessionViewModel(@Nullable SessionSummaryViewModel ViewModel) {
        // Moves observation on local field 3 from the old view model to the new one, so the new
        // one's property changes reach onChangeViewModel; a null model leaves the views at the
        // defaults described in executeBindings.
        updateRegistration(3, ViewModel);
        this.sessionViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
            // Notifies observers of this binding that variable 413 changed, then schedules a pass
            // instead of binding at once.
            notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits that callbacks set while this pass runs stay in
        // mDirtyFlags for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setSessionViewModel runs
        // meanwhile.
        SessionSummaryViewModel viewModel = sessionViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIcon = null;
        java.lang.String viewModelSummaryDisplayBrushingTimeText = null;
        java.lang.String viewModelSummaryDisplayDateDisplayTime = null;
        boolean viewModelGuidedSession = false;
        boolean viewModelIsGuidedSession = false;
        boolean viewModelIsGuidedSessionValue = false;
        java.lang.Integer viewModelIconGetValue = null;
        int viewModelSummaryDisplayPressureTimeProgress = 0;

        SessionSummaryViewModel.DisplayPage viewModelDisplayPage = null;
        RoutinesResponse viewModelSummaryDisplayGumBleeding = null;
        SessionSummaryDisplay viewModelSummaryDisplay = null;
        java.lang.String viewModelSummaryDisplayHeroTimeText = null;
        int viewModelSummaryDisplayBrushingTimeProgress = 0;
        java.lang.String viewModelSummaryDisplayPressureTimeText = null;
        boolean viewModelDisplayPageSessionSummaryViewModelDisplayPageCOVERAGE = false;
        boolean viewModelDisplayPageSessionSummaryViewModelDisplayPagePRESSURE = false;

        // 0xf9 is every bit except the include bits 0x2 and 0x4; each inner block re-reads only
        // the values its mask covers, and 0x80 or 0x8 re-reads them all.
        if ((dirtyFlags & 0xf9L) != 0) {


            if ((dirtyFlags & 0xa8L) != 0) {

                    // With no view model, guided stays false, so iconThird and timerText are
                    // hidden and iconFirst and titleSecond are shown.
                    if (viewModel != null) {
                        // read viewModel.guidedSession
                        viewModelGuidedSession = viewModel.isGuidedSession();
                    }


                    viewModelIsGuidedSession = ViewDataBinding.safeUnbox(viewModelGuidedSession);
                    // read !viewModel.guidedSession
                    viewModelIsGuidedSessionValue = ViewDataBinding.safeUnbox(!viewModelGuidedSession);
            }
            if ((dirtyFlags & 0x98L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.summaryDisplay
                        viewModelSummaryDisplay = viewModel.getSummaryDisplay();
                    }


                    // If the view model or its summary display is null, the texts and gum bleeding
                    // response stay null and both progress values 0, and those are still pushed to
                    // the views.
                    if (viewModelSummaryDisplay != null) {
                        // read viewModel.summaryDisplay.brushingTimeText
                        viewModelSummaryDisplayBrushingTimeText = viewModelSummaryDisplay.getBrushingTimeText();
                        // read viewModel.summaryDisplay.gumBleeding
                        viewModelSummaryDisplayGumBleeding = viewModelSummaryDisplay.getGumBleeding();
                        // read viewModel.summaryDisplay.pressureTimeProgress
                        viewModelSummaryDisplayPressureTimeProgress = viewModelSummaryDisplay.getPressureTimeProgress();
                        // read viewModel.summaryDisplay.pressureTimeText
                        viewModelSummaryDisplayPressureTimeText = viewModelSummaryDisplay.getPressureTimeText();
                        // read viewModel.summaryDisplay.brushingTimeProgress
                        viewModelSummaryDisplayBrushingTimeProgress = viewModelSummaryDisplay.getBrushingTimeProgress();
                        // read viewModel.summaryDisplay.dateDisplayTime
                        viewModelSummaryDisplayDateDisplayTime = viewModelSummaryDisplay.getDateDisplayTime();
                    }
                    // read timerValue.resources.getString(R.string.hero_time_format, viewModel.summaryDisplay.brushingTimeText)
                    viewModelSummaryDisplayHeroTimeText = $InternalALPlugin.f(timerValue.getResources(), R.string.hero_time_format, viewModelSummaryDisplayBrushingTimeText);
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIconResLiveData();
                    }

                    // Registering on each such pass moves observation to the current LiveData;
                    // with a null view model the slot is cleared and the icon value stays null.
                    updateLiveDataRegistration(0, viewModelIcon);


                    // getValue can be null before the LiveData is first set; setImageResourceIfSet
                    // then receives null.
                    if (viewModelIcon != null) {
                        // read viewModel.icon.getValue()
                        viewModelIconGetValue = viewModelIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    // A null view model or page makes both comparisons false, so every coverage
                    // and pressure view below is hidden and both progress bars are inactive; any
                    // other page does the same.
                    if (viewModel != null) {
                        // read viewModel.displayPage
                        viewModelDisplayPage = viewModel.getDisplayPage();
                    }


                    // read viewModel.displayPage == SessionSummaryViewModel.DisplayPage.COVERAGE
                    viewModelDisplayPageSessionSummaryViewModelDisplayPageCOVERAGE = ViewDataBinding.safeUnbox((viewModelDisplayPage) == (com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel.DisplayPage.COVERAGE));
                    // read viewModel.displayPage == SessionSummaryViewModel.DisplayPage.PRESSURE
                    viewModelDisplayPageSessionSummaryViewModelDisplayPagePRESSURE = ViewDataBinding.safeUnbox((viewModelDisplayPage) == (com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel.DisplayPage.PRESSURE));
            }
        }
        // Runs only on a full invalidation: close wired to mCallback1, back hidden, title shown,
        // gum guard section collapsed.
        if ((dirtyFlags & 0x80L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setCloseClickListener(this.appbar, this.mCallback1);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setShowClose(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setShowBack(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setShowTitle(this.appbar, true);
            this.gumGuardOldBinding.setExpanded(Boolean.FALSE);
        }
        // Mapping as written: titleFirst and summarySecond show brushing time, valueSecond and
        // summaryFirst show pressure time, progressSecond takes brushing progress, progressFirst
        // pressure progress, and the date becomes the app bar title.
        if ((dirtyFlags & 0x98L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setTitle(this.appbar, viewModelSummaryDisplayDateDisplayTime);
            this.gumGuardOldBinding.setResponse(viewModelSummaryDisplayGumBleeding);
            this.progressSecond.setProgress(viewModelSummaryDisplayBrushingTimeProgress);
            this.progressFirst.setProgress(viewModelSummaryDisplayPressureTimeProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFirst, viewModelSummaryDisplayBrushingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerValue, viewModelSummaryDisplayHeroTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSecond, viewModelSummaryDisplayPressureTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryFirst, viewModelSummaryDisplayPressureTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summarySecond, viewModelSummaryDisplayBrushingTimeText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Both icon views get the same resource; the guided flag below decides which one is
            // visible.
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceIfSet(this.iconThird, viewModelIconGetValue);
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceIfSet(this.iconFirst, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Guided shows iconThird and timerText, unguided shows iconFirst and titleSecond, so
            // exactly one of the two icons is visible.
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.iconThird, viewModelIsGuidedSession);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.iconFirst, viewModelIsGuidedSessionValue);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.timerText, viewModelIsGuidedSession);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.titleSecond, viewModelIsGuidedSessionValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Coverage shows iconSecond, timerLabel and timerValue and activates progressSecond;
            // pressure shows iconFourth, valueSecond and labelFirst and activates progressFirst.
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.iconSecond, viewModelDisplayPageSessionSummaryViewModelDisplayPageCOVERAGE);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.iconFourth, viewModelDisplayPageSessionSummaryViewModelDisplayPagePRESSURE);
            com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters.setActive(this.progressSecond, viewModelDisplayPageSessionSummaryViewModelDisplayPageCOVERAGE);
            com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters.setActive(this.progressFirst, viewModelDisplayPageSessionSummaryViewModelDisplayPagePRESSURE);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.timerLabel, viewModelDisplayPageSessionSummaryViewModelDisplayPageCOVERAGE);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.timerValue, viewModelDisplayPageSessionSummaryViewModelDisplayPageCOVERAGE);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.valueSecond, viewModelDisplayPageSessionSummaryViewModelDisplayPagePRESSURE);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.labelFirst, viewModelDisplayPageSessionSummaryViewModelDisplayPagePRESSURE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The additional routines include gets the view model only when the model is replaced
            // or on a full rebind (0x8 or 0x80), not on single property changes.
            additionalRoutinesBinding.setViewModel(viewModel);
        }
        // Both includes run their own pending bindings on every pass, after this pass has handed
        // them new values.
        executeBindingsOn(gumGuardOldBinding);
        executeBindingsOn(additionalRoutinesBinding);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id created; the field is read
        // once into a local, and a click before any view model is set does nothing.
        com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel sessionViewModel = this.sessionViewModel;
        // sessionViewModel != null
        boolean sessionViewModelJavaLangObjectNull = false;



        sessionViewModelJavaLangObjectNull = (sessionViewModel) != (null);
        if (sessionViewModelJavaLangObjectNull) {
            sessionViewModel.closeScreen();
        }
    }

}
