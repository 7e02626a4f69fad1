/*
 * Binds the journey setup-complete screen to a JourneySetupViewModel. Observed changes set bits in
 * mDirtyFlags; executeBindings takes and clears them under a lock, recomputes only the values
 * whose masks they hit, then applies them to the app bar, list, tip text, progress bar and
 * subtitle. Loading state comes from a LiveData in slot 0, the app bar title from a LiveData in
 * slot 1, and property changes from the view model in slot 2. Back, close and action clicks are
 * forwarded to the view model through onViewClick.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.List;

public class FragmentJourneySetupCompleteBindingImpl extends FragmentJourneySetupCompleteBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // one bit per observed value, 0x200 rebinds everything
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    // OnClickListeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener actionButtonClickListener;
    private final View.OnClickListener closeClickListener;

    static {
        sIncludes = null;
        // The tip view and calendar image are found by id and placed in slots 7 and 8; they carry
        // no binding tags, so the constructor does not clear theirs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journey_user_tip, 7);
        sViewsWithIds.put(R.id.imageViewSummaryCalendar, 8);
    }
    public FragmentJourneySetupCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJourneySetupCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 slots are the loading LiveData, the title LiveData and the view model.
        super(bindingComponent, root, 3
            , (Appbar) bindings[1]
            , (Button) bindings[6]
            , (ImageView) bindings[8]
            , (ComposeView) bindings[7]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.appbar.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsList.setTag(null);
        this.progressBar.setTag(null);
        this.userTipText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        actionButtonClickListener = new OnClickListener(this, 3);
        closeClickListener = new OnClickListener(this, 2);
        // Starts from 0x200 so the first pass sets the listeners and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so it alone forces a complete
                // pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is accepted; any other id returns false.
        if (413 == variableId) {
            setViewModel((JourneySetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(JourneySetupViewModel ViewModel) {
        // Slot 2 observes property changes on the new view model; bit 0x4 is in every value mask,
        // so all derived values are refreshed.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the loading LiveData registered in executeBindings.
                return onMutableDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onLiveDataChanged((LiveData) object, fieldId);
            case 2 :
                return onModelChanged((JourneySetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(JourneySetupViewModel ViewModel, int fieldId) {
        // Id 0 is treated like a new view model. Ids 13 and 63 feed back and close visibility, ids
        // 67 and 202 set bits in the subtitle mask 0x264, 189 sets 0x80 in the list mask 0x285,
        // and 297 sets both 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other id changes no bound view, so no rebind is requested.
        return false;
    }
    private boolean onMutableDataChanged(MutableLiveData MutableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-evaluates the progress bar and list visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-reads only the app bar title.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JourneySetupViewModel viewModel = this.viewModel;
        String subtitle = null;
        boolean viewModelLoadingValue = false;
        boolean viewModelNotLoading = false;
        boolean viewModelCloseVisible = false;
        String viewModelAppbarTitleValue = null;
        boolean viewModelBackVisible = false;

        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x264L) != 0) {
                Integer viewModelTitleResId = null;
                Integer viewModelWeeks = null;
                if (viewModel != null) {
                    viewModelTitleResId = viewModel.getSetupCompleteTitleRes();
                    viewModelWeeks = viewModel.getSelectedWeeks();
                }
                // A null title resource unboxes to 0; the weeks value is passed on as is, possibly
                // null.
                int titleResId = ViewDataBinding.safeUnbox(viewModelTitleResId);
                // The resulting string reaches subtitleText only when a 0x264 bit is set.
                subtitle = $InternalALPlugin.f(this.getRoot().getContext(), titleResId, viewModelWeeks);
            }
            if ((dirtyFlags & 0x285L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loadingLiveData();
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // A missing LiveData or value counts as not loading.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                viewModelNotLoading = !viewModelLoadingValue;
                if((dirtyFlags & 0x285L) != 0) {
                    // 0x800 marks that the journey cards are needed below
                    if(viewModelNotLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0 && viewModel != null) {
                viewModel.getCurrentJourney();
            }
            // Close visibility is read only under mask 0x214 and is applied only under that same
            // mask, so the false fallback is never applied.
            viewModelCloseVisible = (dirtyFlags & 0x214L) != 0 && viewModel != null ? viewModel.isCloseVisible() : false;
            if ((dirtyFlags & 0x206L) != 0) {
                LiveData viewModelAppbarTitle = null;
                if (viewModel != null) {
                    viewModelAppbarTitle = viewModel.getTitleData();
                }
                // Registering on each pass keeps slot 1 on the current view model's title
                // LiveData.
                updateLiveDataRegistration(1, viewModelAppbarTitle);
                if (viewModelAppbarTitle != null) {
                    viewModelAppbarTitleValue = (String) viewModelAppbarTitle.getValue();
                }
            }
            viewModelBackVisible = (dirtyFlags & 0x20cL) != 0 && viewModel != null ? viewModel.isBackVisible() : false;
        }
        boolean hasJourneyCards = false;
        // 0x800 is set only when not loading, so the product list is never read while loading.
        if ((dirtyFlags & 0x800L) != 0) {
            List viewModelJourneyCards = null;
            if (viewModel != null) {
                viewModelJourneyCards = viewModel.getJourneyProducts();
            }
            // A null list counts as empty: three products give size 3 and true, null gives 0 and
            // false.
            hasJourneyCards = (viewModelJourneyCards != null ? viewModelJourneyCards.size() : 0) != 0;
        }
        long listFlags = dirtyFlags & 0x285L;
        boolean listVisible = false;
        if (listFlags != 0) {
            // Example: not loading with two products gives true; loading gives false whatever the
            // list holds.
            listVisible = viewModelNotLoading ? hasJourneyCards : false;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // The listeners and title visibility are set only on a full rebind.
            AppbarAdapter.setOnBackClick(this.appbar, backClickListener);
            AppbarAdapter.setOnCloseClick(this.appbar, closeClickListener);
            AppbarAdapter.setTitleVisible(this.appbar, true);
            this.actionButton.setOnClickListener(actionButtonClickListener);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            AppbarAdapter.setBackVisible(this.appbar, viewModelBackVisible);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            AppbarAdapter.setCloseVisible(this.appbar, viewModelCloseVisible);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            AppbarAdapter.setTitle(this.appbar, viewModelAppbarTitleValue);
        }
        if (listFlags != 0) {
            // The list and the tip text always share one visibility value.
            ViewAdapters.setVisibleOrInvisible(this.itemsList, listVisible);
            ViewAdapters.setVisibleOrInvisible(this.userTipText, listVisible);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // Mask 0x205 leaves out 0x80, so a change to field 189 refreshes list visibility but
            // leaves the progress bar as it is.
            ProgressBarAdapters.setVisible(this.progressBar, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x264L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        JourneySetupViewModel viewModel = this.viewModel;
        // With no view model set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        switch(sourceId) {
            // Ids match the constructor: 3 is the action button, 1 back, 2 close; both the action
            // button and close call navigateToFinish.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToFinish();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToFinish();
                }
                break;
            }
        }
    }
}
