/*
 * Connects the quick guide screen's views to a QuickGuideViewModel and sends clicks on five of its
 * views to view model actions. All pending work is tracked in one dirty-bit mask. setViewModel,
 * property notifications from the view model (local field 0) and changes of the included toolbar
 * binding (local field 1) each set bits, then request a rebind. executeBindings takes and clears
 * the mask under the lock. It calls only the view model getters whose bits are set, applies the
 * results through the adapter helpers, and finally runs the toolbar's own pending bindings. Bit
 * 0x2000 comes from invalidateAll and forces every binding, including the click listeners.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideViewModel;
import com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Implements OnClickListener.Listener so the five listener objects made in the constructor all
 * route back to onViewClick, each with its own source id.
 */
public class FragmentQuickGuideBindingImpl extends FragmentQuickGuideBinding implements OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the toolbar_with_dynamic_logo layout, and its binding lands in
     * slot 13 of the 17-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Views found by id rather than by binding tag. The app bar, the plain toolbar and the tab
     * dots fill slots 14 to 16, and no expression in executeBindings touches them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2000.
     * 0x1 means a new or fully changed view model, 0x2 the toolbar binding, and 0x4 to 0x400
     * single view model properties as mapped in onChangeViewModel.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * The number given to each listener is the source id passed to onViewClick. The listeners are
     * attached to views only when bit 0x2000 is set.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_with_dynamic_logo"}, new int[]{13},
                new int[]{R.layout.toolbar_with_dynamic_logo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.toolbarFragmentRegister, 15);
        sViewsWithIds.put(R.id.tabDots, 16);
    }

    public FragmentQuickGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 17-entry array from binding tags, the
        // include table and sViewsWithIds. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentQuickGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the view model and 1 for the included
        // toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            ,(AppBarLayout) bindings[14]
            ,(ViewPager2) bindings[5]
            ,(ImageView) bindings[1]
            ,(Button) bindings[10]
            ,(ToolbarWithDynamicLogoBinding) bindings[13]
            ,(ImageView) bindings[2]
            ,(Button) bindings[7]
            ,(Button) bindings[8]
            ,(ImageView) bindings[3]
            ,(TextView) bindings[9]
            ,(ImageView) bindings[4]
            ,(Button) bindings[12]
            ,(RelativeLayout) bindings[11]
            ,(TabLayout) bindings[16]
            ,(ConstraintLayout) bindings[6]
            ,(Toolbar) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.pager.setTag(null);
        this.pageImageView.setTag(null);
        this.backButton.setTag(null);
        // Links the included toolbar binding to this binding as its container, so its state is
        // also consulted in hasPendingBindings.
        setContainedBinding(this.toolbar);
        this.backImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        this.doneButton.setTag(null);
        this.indicatorImageView.setTag(null);
        this.titleText.setTag(null);
        this.iconImageView.setTag(null);
        this.nextButton.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Tags the root view with this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind. Until setViewModel supplies a view model, every value
        // falls back to false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is in every mask tested in executeBindings, so
                // any bits pending before are covered anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included toolbar keeps its own dirty state and must be invalidated separately.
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
        // A pending toolbar change counts even when this binding is clean, because executeBindings
        // ends by flushing the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than the view model's is rejected with false and leaves the state
        // untouched.
        boolean variableSet = true;
        // 413 is the id of the viewModel variable
        if (413 == variableId) {
            setViewModel((QuickGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(QuickGuideViewModel viewModel) {
        // Registers the view model as local field 0, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view model mask in executeBindings, so a new view model
            // refreshes every view model binding.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable (id 413) changed.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the view model and 1 the toolbar.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuickGuideViewModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ToolbarWithDynamicLogoBinding) object, fieldId);
        }
        return false;
    }

    // Maps changed view model properties to the dirty bits of the bindings reading them
    private boolean onChangeViewModel(QuickGuideViewModel viewModel, int fieldId) {
        // Field id 0 stands for a change of the whole observable and is handled the same as a new
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    // One property id marks six bindings at once, since 0x7a8 is 0x8 + 0x20 + 0x80
                    // + 0x100 + 0x200 + 0x400. Progress, icon visibility, title text, back button
                    // text, back button visibility and footer visibility are all recomputed, while
                    // ring, brush and tint stay as they are.
                    mDirtyFlags |= 0x7a8L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 354) {
            // Two property ids, 70 and 354, feed the same bit 0x20, so either one refreshes the
            // icon visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Returning false for an unknown property id means the change needs no rebind.
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarWithDynamicLogoBinding includedToolbar, int fieldId) {
        // Only a whole-binding change of the toolbar (field id 0) is recorded, as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means that changes arriving during this bind set
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one view model even if the field is
        // replaced meanwhile.
        QuickGuideViewModel viewModel = this.viewModel;
        boolean viewModelIsCompleteAndConnected;
        int viewModelAppColorResourceId;
        int viewModelCtaTextResId;
        int viewModelDescriptionResId;
        boolean viewModelIsInProgress;
        boolean viewModelIsInProgressInverse;
        boolean viewModelHasSeenQuickGuide;
        boolean viewModelHasSeenQuickGuideInverse;
        boolean viewModelIsNotComplete;
        int viewModelBrushColorResId;
        boolean viewModelIsZeroStateOrComplete;
        int viewModelRingResourceId;
        int viewModelRingResourceIdUnboxed;

        // 0x3ffd is every bit up to 0x2000 except 0x2. A change of only the included toolbar
        // therefore skips all view model reads. The else defaults then go unused, because every
        // apply block below needs a bit other than 0x2.
        if ((dirtyFlags & 0x3ffdL) != 0L) {
            // Each getter runs only when its own bit, 0x1 or 0x2000 is set. For example, dirty
            // 0x20 calls isCompleteAndConnected, while 0x40 alone skips it and leaves false.
            viewModelIsCompleteAndConnected = (dirtyFlags & 0x2021L) != 0L && viewModel != null ? viewModel.isCompleteAndConnected() : false;
            viewModelAppColorResourceId = (dirtyFlags & 0x2041L) != 0L && viewModel != null ? viewModel.getAppColorResourceId() : 0;
            viewModelCtaTextResId = (dirtyFlags & 0x2101L) != 0L && viewModel != null ? viewModel.getCtaTextResId() : 0;
            viewModelDescriptionResId = (dirtyFlags & 0x2081L) != 0L && viewModel != null ? viewModel.getDescriptionResId() : 0;
            if ((dirtyFlags & 0x2009L) != 0L) {
                if (viewModel != null) {
                    viewModelIsInProgress = viewModel.isInProgress();
                } else {
                    viewModelIsInProgress = false;
                }
                // Progress drives two opposite groups. The pager and content layout get the value
                // itself, while the indicator and title get its inverse.
                viewModelIsInProgressInverse = !viewModelIsInProgress;
            } else {
                viewModelIsInProgress = false;
                viewModelIsInProgressInverse = false;
            }
            if ((dirtyFlags & 0x2001L) != 0L) {
                if (viewModel != null) {
                    viewModelHasSeenQuickGuide = viewModel.hasSeenQuickGuide();
                } else {
                    viewModelHasSeenQuickGuide = false;
                }
                viewModelHasSeenQuickGuideInverse = !viewModelHasSeenQuickGuide;
            } else {
                viewModelHasSeenQuickGuide = false;
                viewModelHasSeenQuickGuideInverse = false;
            }
            viewModelIsNotComplete = (dirtyFlags & 0x2401L) != 0L && viewModel != null ? viewModel.isNotComplete() : false;
            if ((dirtyFlags & 0x3001L) != 0L && viewModel != null) {
                viewModel.getConnectionState();
            }
            viewModelBrushColorResId = (dirtyFlags & 0x2011L) != 0L && viewModel != null ? viewModel.getBrushColorResId() : 0;
            viewModelIsZeroStateOrComplete = (dirtyFlags & 0x2201L) != 0L && viewModel != null ? viewModel.isZeroStateOrComplete() : false;
            if ((dirtyFlags & 0x2005L) != 0L) {
                if (viewModel != null) {
                    viewModelRingResourceId = viewModel.getRingResourceId();
                } else {
                    viewModelRingResourceId = 0;
                }
                // Both variables end up holding the same id. The toolbar logo takes the plain
                // value, and the back image view takes the one passed through safeUnbox.
                viewModelRingResourceIdUnboxed = ViewDataBinding.safeUnbox(viewModelRingResourceId);
            } else {
                viewModelRingResourceId = 0;
                viewModelRingResourceIdUnboxed = 0;
            }
            if ((dirtyFlags & 0x2801L) != 0L && viewModel != null) {
                viewModel.getCurrentPage();
            }
        } else {
            // Reached when only the toolbar bit is set, or no bit at all; none of these defaults
            // are applied to views below.
            viewModelIsInProgress = false;
            viewModelIsInProgressInverse = false;
            viewModelHasSeenQuickGuideInverse = false;
            viewModelHasSeenQuickGuide = false;
            viewModelIsZeroStateOrComplete = false;
            viewModelRingResourceIdUnboxed = 0;
            viewModelCtaTextResId = 0;
            viewModelBrushColorResId = 0;
            viewModelRingResourceId = 0;
            viewModelDescriptionResId = 0;
            viewModelIsCompleteAndConnected = false;
            viewModelAppColorResourceId = 0;
            viewModelIsNotComplete = false;
        }

        // Example: isInProgress() true passes true to setInvisibleIfFalse for the pager and
        // content layout, and false to setVisibleOrGone for the indicator and title.
        if ((dirtyFlags & 0x2009L) != 0L) {
            ViewAdapters.setInvisibleIfFalse(this.pager, viewModelIsInProgress);
            ViewAdapters.setVisibleOrGone(this.indicatorImageView, viewModelIsInProgressInverse);
            ViewAdapters.setVisibleOrGone(this.titleText, viewModelIsInProgressInverse);
            ViewAdapters.setInvisibleIfFalse(this.contentLayout, viewModelIsInProgress);
        }
        // Refreshed only on a new or fully changed view model or a full rebind, because no
        // property id sets a bit of its own for hasSeenQuickGuide.
        if ((dirtyFlags & 0x2001L) != 0L) {
            ViewAdapters.setVisibleOrGone(this.pageImageView, viewModelHasSeenQuickGuideInverse);
            ButtonViewAdapter.bindGoneWhenFalse(this.nextButton, viewModelHasSeenQuickGuide);
        }
        // The listeners read the view model only at click time, so they do not depend on it and
        // are attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.pageImageView.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback4);
            this.skipButton.setOnClickListener(mCallback2);
            this.doneButton.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback5);
        }
        // Runs for bit 0x100, which property ids 72 and 77 both set, or for 0x1 and 0x2000.
        if ((dirtyFlags & 0x2101L) != 0L) {
            $InternalALPlugin.m(this.backButton, viewModelCtaTextResId);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            ButtonViewAdapter.bindGoneWhenFalse(this.backButton, viewModelIsZeroStateOrComplete);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            // The ring resource goes to the included toolbar's logo variable and to the back image
            // view in the same pass.
            this.toolbar.setLogoResId(viewModelRingResourceId);
            ImageViewAdapters.setImageResourceIfSet(this.backImageView, viewModelRingResourceIdUnboxed);
        }
        if ((dirtyFlags & 0x2011L) != 0L) {
            ImageViewAdapters.setImageResourceIfSet(this.indicatorImageView, viewModelBrushColorResId);
        }
        if ((dirtyFlags & 0x2081L) != 0L) {
            $InternalALPlugin.m(this.titleText, viewModelDescriptionResId);
        }
        if ((dirtyFlags & 0x2021L) != 0L) {
            ViewAdapters.setInvisibleIfFalse(this.iconImageView, viewModelIsCompleteAndConnected);
        }
        // The icon view gets its visibility from bit 0x20 and its tint from bit 0x40, so the two
        // update independently.
        if ((dirtyFlags & 0x2041L) != 0L) {
            ImageViewAdapters.setImageTint(this.iconImageView, viewModelAppColorResourceId);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            ViewAdapters.setInvisibleIfFalse(this.footerLayout, viewModelIsNotComplete);
        }
        // Runs on every pass, even one started by the toolbar bit alone, so pending toolbar
        // bindings are flushed here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                QuickGuideViewModel viewModel = this.viewModel;
                // A click made before setViewModel, or after it was set to null, does nothing.
                if (viewModel != null) {
                    viewModel.navigateBackToDetails();
                }
                break;
            }
            case 2: {
                QuickGuideViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 3: {
                QuickGuideViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateForward();
                }
                break;
            }
            case 4: {
                QuickGuideViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContinueClicked();
                }
                break;
            }
            case 5: {
                QuickGuideViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToContinue();
                }
                break;
            }
        }
    }
}
