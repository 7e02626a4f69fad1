/*
 * Binds one quick guide page. A QuickGuidePage decides which views are shown and which title,
 * description and hero image they carry. A QuickGuideViewModel supplies the handle image, the
 * tint, two description texts and the connection status. Only the view model is observed; the page
 * is plain data refreshed only through setPage. executeBindings computes the page flags first,
 * adds local-only bit 0x400 or 0x200 depending on whether this is the ring color page, then reads
 * view model values and applies everything through the adapter helpers.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideViewModel;
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuideId;
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuidePage;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.RadioGroupViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentQuickGuidePageBindingImpl extends FragmentQuickGuidePageBinding  {

    /**
     * The page layout includes no other layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 is the view model, 0x2 the page, 0x4 to 0x40 single view model properties, and 0x100 a
     * full rebind. 0x200 and 0x400 are only ever added to the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;

    static {
        // The three pressure labels are found by id into slots 15 to 17 and carry no bindings, so
        // the constructor does not clear their tags.
        sViewsWithIds.put(R.id.quickGuidePressurePerfect, 15);
        sViewsWithIds.put(R.id.quickGuidePressureTooMuch, 16);
        sViewsWithIds.put(R.id.quickGuidePressureNotEnough, 17);
    }

    public FragmentQuickGuidePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, tagged views 1 to 14, and the id-only labels 15 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentQuickGuidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the view model; the page is never registered as an observable.
        super(bindingComponent, root, 1
            ,(ImageView) bindings[3]
            ,(ImageView) bindings[2]
            ,(ImageView) bindings[5]
            ,(ImageView) bindings[6]
            ,(ImageView) bindings[4]
            ,(TextView) bindings[8]
            ,(ImageView) bindings[1]
            ,(LinearLayout) bindings[10]
            ,(TextView) bindings[17]
            ,(TextView) bindings[15]
            ,(TextView) bindings[16]
            ,(TextView) bindings[9]
            ,(ConstraintLayout) bindings[11]
            ,(TextView) bindings[14]
            ,(TextView) bindings[7]
            ,(RadioGroup) bindings[12]
            ,(RadioGroup) bindings[13]
            );
        this.pageImageFive.setTag(null);
        this.pageImageFour.setTag(null);
        this.pageImageOne.setTag(null);
        this.pageImageSix.setTag(null);
        this.pageImageThree.setTag(null);
        // The root ScrollView is kept privately and has no expressions of its own.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pageTextFive.setTag(null);
        this.pageImageTwo.setTag(null);
        this.pageContainer.setTag(null);
        this.pageTextOne.setTag(null);
        this.pageLayout.setTag(null);
        this.pageTextSix.setTag(null);
        this.pageTextSeven.setTag(null);
        this.pressureRadioGroup.setTag(null);
        this.pressureRadioGroupAlt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask executeBindings tests, so this alone forces
                // every binding to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 269 is the id of the page variable, 413 the one of the viewModel variable
        if (269 == variableId) {
            setPage((QuickGuidePage) variable);
        }
        else {
            // Any id other than page (269) or view model (413) is rejected with false and leaves
            // the state untouched.
            if (413 != variableId) {
                return false;
            }
            setViewModel((QuickGuideViewModel) variable);
        }
        return true;
    }

    @Override
    public void setPage(QuickGuidePage page) {
        // Stored without updateRegistration, so edits inside the same page object trigger no
        // rebind; only calling setPage again does.
        this.mPage = page;
        synchronized(this) {
            // Bit 0x2 drives the page-dependent visibilities, texts and hero image, and, through
            // mask 0x10b, the ring color image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public void setViewModel(QuickGuideViewModel viewModel) {
        // Registers the view model as local field 0, so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onChangeViewModel((QuickGuideViewModel) object, fieldId);
        }
        return false;
    }

    // Maps changed view model properties to the dirty bits of the bindings reading them
    private boolean onChangeViewModel(QuickGuideViewModel viewModel, int fieldId) {
        // Field id 0 marks a change of the whole view model and is treated like a new one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    // 0x68 is 0x40 + 0x20 + 0x8, so property 70 refreshes description one,
                    // description two, and the connection-dependent radio groups and ring color
                    // image together.
                    mDirtyFlags |= 0x68L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuickGuidePage page = mPage;
        QuickGuideViewModel viewModel = mViewModel;
        // 0x10b gathers every bit that can change the page id or the connection status: 0x1 and
        // 0x8 from the view model, 0x2 from the page, and 0x100 from a full rebind.
        long pageOrConnectedFlags = dirtyFlags & 0x10bL;
        int pageImageResId;
        boolean pageIdCelebration;
        boolean pageIdBrushHeadReminder;
        boolean pageIdPressure;
        boolean pageIdNotRingColor;
        boolean pageIdBattery;
        int pageDescriptionResId;
        int pageTitleResId;
        boolean pageIdRingColor;
        if (pageOrConnectedFlags != 0L) {
            long pageFlags = dirtyFlags & 0x102L;
            // Title, description and hero image are read only when the page itself changed or on a
            // full rebind. A null page leaves them at 0.
            if (pageFlags != 0L && page != null) {
                pageDescriptionResId = page.getDescription();
                pageImageResId = page.getHeroImage();
                pageTitleResId = page.getTitle();
            } else {
                pageDescriptionResId = 0;
                pageImageResId = 0;
                pageTitleResId = 0;
            }
            QuickGuideId pageId;
            // The id is read whenever any 0x10b bit is set, because the ring color decision below
            // needs it even for a view-model-only change.
            if (page != null) {
                pageId = page.getId();
            } else {
                pageId = null;
            }
            pageIdRingColor = true;
            if (pageFlags != 0L) {
                pageIdCelebration = pageId == QuickGuideId.Celebration;
                pageIdBrushHeadReminder = pageId == QuickGuideId.BrushHeadReminder;
                pageIdPressure = pageId == QuickGuideId.Pressure;
                // With a null page the id is null, so this flag comes out true: the description
                // text is shown while every other page flag is false.
                pageIdNotRingColor = pageId != QuickGuideId.ChooseSmartRingColor;
                pageIdBattery = pageId == QuickGuideId.Battery;
            } else {
                pageIdBattery = false;
                pageIdPressure = false;
                pageIdNotRingColor = false;
                pageIdBrushHeadReminder = false;
                pageIdCelebration = false;
            }
            // Unlike the flags above, pageIdRingColor does not depend on bit 0x2. It stays true
            // only on the ChooseSmartRingColor page.
            if (pageId != QuickGuideId.ChooseSmartRingColor) {
                pageIdRingColor = false;
            }
            // On the ring color page, 0x400 is added so isConnected is read below even when only
            // the page changed; other pages get 0x200 instead.
            if (pageOrConnectedFlags != 0L) {
                if (pageIdRingColor) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            pageDescriptionResId = 0;
            pageIdBattery = false;
            pageTitleResId = 0;
            pageIdRingColor = false;
            pageIdPressure = false;
            pageIdNotRingColor = false;
            pageIdBrushHeadReminder = false;
            pageIdCelebration = false;
            pageImageResId = 0;
        }

        boolean viewModelIsConnected;
        int viewModelAppColorResourceId;
        int viewModelDescriptionOneResId;
        int viewModelDescriptionTwoResId;
        int viewModelHandleImageResId;
        // 0x1fd is every bit up to 0x100 except the page bit 0x2. A page-only change therefore
        // skips these getters and leaves the defaults.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            if ((dirtyFlags & 0x111L) != 0L && viewModel != null) {
                viewModelAppColorResourceId = viewModel.getAppColorResourceId();
            } else {
                viewModelAppColorResourceId = 0;
            }
            if ((dirtyFlags & 0x141L) != 0L && viewModel != null) {
                viewModelDescriptionOneResId = viewModel.getDescriptionOneResId();
            } else {
                viewModelDescriptionOneResId = 0;
            }
            if ((dirtyFlags & 0x181L) != 0L && viewModel != null) {
                viewModel.getConnectionState();
            }
            if ((dirtyFlags & 0x121L) != 0L && viewModel != null) {
                viewModelDescriptionTwoResId = viewModel.getDescriptionTwoResId();
            } else {
                viewModelDescriptionTwoResId = 0;
            }
            // The connection status is read when it changed itself (0x8, also set by property 70),
            // on a new view model, or on a full rebind.
            viewModelIsConnected = (dirtyFlags & 0x109L) != 0L && viewModel != null ? viewModel.isConnected() : false;
            if ((dirtyFlags & 0x105L) != 0L && viewModel != null) {
                viewModelHandleImageResId = viewModel.getHandleImageResId();
            } else {
                viewModelHandleImageResId = 0;
            }
        } else {
            viewModelIsConnected = false;
            viewModelAppColorResourceId = 0;
            viewModelDescriptionOneResId = 0;
            viewModelDescriptionTwoResId = 0;
            viewModelHandleImageResId = 0;
        }
        // Example: setPage with the ring color page gives dirty 0x2. The block above skips
        // isConnected, but 0x400 was added, so isConnected() is called here. On other pages the
        // value read under 0x109 is reused, or false if that bit was not set.
        boolean viewModelIsConnectedForBinding = (0x400L & dirtyFlags) != 0L && viewModel != null ? viewModel.isConnected() : viewModelIsConnected;
        long ringColorImageFlags = 0x10bL & dirtyFlags;
        // the ring color image is only shown on the ring color page while connected
        boolean showRingColorImage = ringColorImageFlags != 0L ? pageIdRingColor ? viewModelIsConnectedForBinding : false : false;

        if ((dirtyFlags & 0x102L) != 0L) {
            // The page flags pick the images. For example, the Battery page passes true only for
            // pageImageFive and false for images four, one and three.
            ViewAdapters.setInvisibleIfFalse(this.pageImageFive, pageIdBattery);
            ViewAdapters.setInvisibleIfFalse(this.pageImageFour, pageIdBrushHeadReminder);
            ViewAdapters.setInvisibleIfFalse(this.pageImageOne, pageIdCelebration);
            ViewAdapters.setInvisibleIfFalse(this.pageImageThree, pageIdPressure);
            $InternalALPlugin.m(this.pageTextFive, pageDescriptionResId);
            // The description shows on every page except the ring color page, while pageTextOne
            // and pageLayout show only on it.
            ViewAdapters.setVisibleOrGone(this.pageTextFive, pageIdNotRingColor);
            ImageViewAdapters.setImageResourceIfSet(this.pageImageTwo, pageImageResId);
            ViewAdapters.setVisibleOrGone(this.pageContainer, pageIdPressure);
            ViewAdapters.setVisibleOrGone(this.pageTextOne, pageIdRingColor);
            ViewAdapters.setVisibleOrGone(this.pageLayout, pageIdRingColor);
            $InternalALPlugin.m(this.pageTextSeven, pageTitleResId);
        }
        // Runs on page, connection or full rebind changes, so the sixth image follows both the
        // current page and the connection status.
        if (ringColorImageFlags != 0L) {
            ViewAdapters.setInvisibleIfFalse(this.pageImageSix, showRingColorImage);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            // The ring color image and the pressure image show the same handle image.
            ImageViewAdapters.setImageResourceId(this.pageImageSix, viewModelHandleImageResId);
            ImageViewAdapters.setImageResourceId(this.pageImageThree, viewModelHandleImageResId);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            // Only the sixth image is tinted, with the view model's app color resource.
            ImageViewAdapters.setImageTint(this.pageImageSix, viewModelAppColorResourceId);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            $InternalALPlugin.m(this.pageTextOne, viewModelDescriptionTwoResId);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            $InternalALPlugin.m(this.pageTextSix, viewModelDescriptionOneResId);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            // Both pressure radio groups have their children enabled or disabled by the same
            // connection flag.
            RadioGroupViewAdapters.setChildrenEnabled(this.pressureRadioGroup, viewModelIsConnectedForBinding);
            RadioGroupViewAdapters.setChildrenEnabled(this.pressureRadioGroupAlt, viewModelIsConnectedForBinding);
        }
    }
}
