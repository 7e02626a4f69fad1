/*
 * Binds the journey self-assessment screen to a JourneySetupViewModel. The view model, its title
 * LiveData and the included self_access_layout binding set bits in mDirtyFlags. executeBindings
 * rereads only the values those bits cover and pushes them to the app bar and the included layout.
 * The back and action buttons and the included layout's click listener report back through
 * onViewClick, which asks the view model to navigate.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentJourneySelfAssessBindingImpl extends FragmentJourneySelfAssessBinding implements OnClickListener.Listener {

    /**
     * Three slots: the root at 0, the app bar at 1, and the included self_access_layout at 2,
     * placed inside the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views beyond the bound ones need an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener continueClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"self_access_layout"},
                new int[]{2},
                new int[]{
                        R.layout.self_access_layout});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the included layout, 0x2 the title LiveData and 0x4 the view model. 0x8, 0x10 and
     * 0x20 are view-model properties 13, 63 and 304, and 0x40 is a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentJourneySelfAssessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentJourneySelfAssessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
                , (Appbar) bindings[1]
                , (SelfAccessLayoutBinding) bindings[2]
        );
        this.appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.selfAccessLayout);
        setRootTag(root);
        // listeners
        continueClickListener = new OnClickListener(this, 3);
        // The continue listener (source 3) is handed to the included layout, while back (1) and
        // action (2) go to the app bar.
        backClickListener = new OnClickListener(this, 1);
        actionClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x40 alone is in every mask in executeBindings, so
            // nothing pending is lost.
            mDirtyFlags = 64L;
        }
        selfAccessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selfAccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 413 is handled, as the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (413 == variableId) {
            setViewModel((JourneySetupViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * 0x4 is in every view-model mask, so replacing the view model rereads all of its values on
     * the next pass.
     */
    @Override
    public void setViewModel(@Nullable JourneySetupViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    /**
     * Dispatches on the registration that fired; each handler only sets a dirty bit and returns
     * true when it recognises fieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelfAccessLayout((SelfAccessLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelAppbarTitle((LiveData) object, fieldId);
            case 2:
                return onChangeViewModel((JourneySetupViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelfAccessLayout(SelfAccessLayoutBinding SelfAccessLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppbarTitle(LiveData ViewModelAppbarTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Property 304 sets 0x20, which only the selected-index mask 0x64 contains.
     */
    private boolean onChangeViewModel(JourneySetupViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 13:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 63:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 304:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        JourneySetupViewModel viewModel = mViewModel;
        int selectedOption;
        String appbarTitle;
        boolean actionButtonEnabled;
        SelfAssessmentJourney selfAssessmentJourney;
        boolean loading;
        // 0x7e excludes 0x1, so a change reported by the included layout rereads nothing and only
        // causes it to run again at the end.
        if ((0x7eL & dirtyFlags) != 0L) {
            // Defaults to index 0 when there is no view model; property 304 (0x20) drives it.
            selectedOption = (dirtyFlags & 0x64L) != 0L && viewModel != null ? viewModel.getSelfAssessmentRating() : 0;
            if ((dirtyFlags & 0x46L) != 0L) {
                LiveData appbarTitleData;
                if (viewModel != null) {
                    appbarTitleData = viewModel.getTitleData();
                } else {
                    appbarTitleData = null;
                }
                // Observed object 1; changes to its value set 0x2 and refresh the title.
                updateLiveDataRegistration(1, appbarTitleData);
                if (appbarTitleData != null) {
                    appbarTitle = (String) appbarTitleData.getValue();
                } else {
                    appbarTitle = null;
                }
            } else {
                appbarTitle = null;
            }
            // The journey has no property bit, so it is reread only when the view model is
            // replaced or on a full rebind.
            selfAssessmentJourney = (dirtyFlags & 0x44L) != 0L && viewModel != null ? viewModel.getSelfAssessmentJourney() : null;
            loading = (dirtyFlags & 0x4cL) != 0L && viewModel != null ? viewModel.isLoading() : false;
            actionButtonEnabled = (dirtyFlags & 0x54L) != 0L && viewModel != null ? viewModel.isCanAdvance() : false;
        } else {
            actionButtonEnabled = false;
            selectedOption = 0;
            loading = false;
            appbarTitle = null;
            selfAssessmentJourney = null;
        }
        // On a full rebind only, the app bar listeners are attached and the continue listener is
        // handed to the included layout.
        if ((dirtyFlags & 0x40L) != 0L) {
            AppbarAdapter.setOnLeftActionClick(this.appbar, this.backClickListener);
            AppbarAdapter.setOnRightActionClick(this.appbar, this.actionClickListener);
            AppbarAdapter.setUseBackButtonForLeftAction(this.appbar, true);
            this.selfAccessLayout.setIsContinueButton(false);
            this.selfAccessLayout.setClickListener(this.continueClickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            AppbarAdapter.setLoading(this.appbar, loading);
        }
        if ((0x54L & dirtyFlags) != 0L) {
            AppbarAdapter.setActionButtonEnabled(this.appbar, actionButtonEnabled);
        }
        if ((0x46L & dirtyFlags) != 0L) {
            AppbarAdapter.setTitle(this.appbar, appbarTitle);
        }
        if ((0x44L & dirtyFlags) != 0L) {
            this.selfAccessLayout.setJourney(selfAssessmentJourney);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.selfAccessLayout.setSelectedIndex(selectedOption);
        }
        // Runs the included layout's bindings after its journey and selected index have been set
        // above.
        ViewDataBinding.executeBindingsOn(this.selfAccessLayout);
    }

    /**
     * Source 1 navigates back and 3 (continue) navigates to the routine. A click while no view
     * model is set does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        JourneySetupViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // The app bar's action is enabled while the user can advance (isCanAdvance); it
                // advances as continue does.
                if (viewModel != null) {
                    viewModel.navigateToRoutine();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.navigateToRoutine();
                }
                break;
            }
        }
    }
}
