/*
 * Binds the OTA update screen's views to a BrushOTAUpdateViewModel and to an included header
 * binding. The view model's property-change callbacks and the header's change callbacks each map
 * to a bit in mDirtyFlags. setViewModel and invalidateAll also set bits, and each requests a
 * rebind. executeBindings takes and clears those bits, rereads only the view model properties
 * whose masks match, and writes the values into the progress bars, texts, images and buttons. It
 * then runs the header's own bindings. Three click callbacks send button taps through onViewClick
 * to the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three callback objects built in the constructor
 * can call onViewClick with their trigger id of 1, 2 or 3.
 */
public class FragmentOtaBindingImpl extends FragmentOtaBinding implements OnClickListener.Listener {

    /**
     * Describes the root's included layout: the header layout is placed into binding slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 18 for views that mapBindings finds by id, not by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The image views in slots 6, 7 and 8 are shown or hidden from uploadedReady, completed and
     * error in executeBindings.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit layout: 0x1 is a header change and 0x2 means the view model was replaced. Bits 0x4 to
     * 0x4000 are set by individual view model property ids, and 0x10000 is a full invalidation.
     * The field starts at -1, with every bit set, until the constructor's invalidateAll resets it
     * to 0x10000. It is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // The array length of 19 covers binding slots 0 through 18, which matches the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"ota_layout_header"}, new int[]{13}, new int[]{R.layout.ota_layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brushOTATitleText, 14);
        sViewsWithIds.put(R.id.brushOTADescriptionText, 15);
        sViewsWithIds.put(R.id.brushOTACenterLayout, 16);
        sViewsWithIds.put(R.id.brushOTAImageViewsLayout, 17);
        sViewsWithIds.put(R.id.brushOTAContinueButtonsLayout, 18);
    }

    public FragmentOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and fills a 19-slot array using the views' tags,
        // sIncludes and sViewsWithIds; the private constructor then consumes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Passes 2 as the local field count. Slot 0 is the header binding and slot 1 is the view
        // model, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (android.widget.Button) bindings[12], //primaryButton
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], //centerLayout
                (android.widget.Button) bindings[10], //secondaryButton
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], //continueButtonsLayout
                (android.widget.TextView) bindings[15], //descriptionText
                (android.widget.ProgressBar) bindings[4], //progressBar
                (com.pg.oralb.oralbapp.databinding.OtaLayoutHeaderBinding) bindings[13], //contentLayout
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], //imageViewsLayout
                (android.widget.ProgressBar) bindings[3], //secondProgressBar
                (android.widget.ProgressBar) bindings[2], //firstProgressBar
                (android.widget.TextView) bindings[5], //percentText
                (android.widget.TextView) bindings[14], //titleText
                (android.widget.TextView) bindings[9], //progressLayout
                (android.widget.Button) bindings[11], //retryButton
                (com.airbnb.lottie.LottieAnimationView) bindings[1] //lottieAnimationView
        );
        // Clears the tags on the views that mapBindings located by tag; the views found by id
        // through sViewsWithIds (slots 14 to 18) are left as they are.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.progressBar.setTag(null);
        // Registers the included header as a contained binding of this one.
        setContainedBinding(this.headerBinding);
        this.firstProgressBar.setTag(null);
        this.secondProgressBar.setTag(null);
        this.statusText.setTag(null);
        this.percentText.setTag(null);
        this.retryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[8];
        this.mboundView3.setTag(null);
        this.animationView.setTag(null);
        // Stores this binding on the root view so that it can be looked up later from the view.
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        // Must run after the callbacks are created, because the full pass it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock. The header is asked separately, so a
        // pending header rebind on its own also counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 is part of every mask in executeBindings, so the next pass rereads every
            // property and reattaches the click listeners.
            mDirtyFlags = 0x10000L;
        }
        // The header is invalidated too, so its next pass also redoes everything.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field slot: 0 is the header and 1 is the view model. Any other
        // slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((com.pg.oralb.oralbapp.databinding.OtaLayoutHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(com.pg.oralb.oralbapp.databinding.OtaLayoutHeaderBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only 0x1, which the 0x1fffe check in executeBindings leaves out. The
                    // next pass therefore reads no view model property and only runs the header's
                    // bindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel ViewModel, int fieldId) {
        // Each known property id sets one bit and returns true so that a rebind follows. Field id
        // 0 sets 0x2, the same bit as replacing the view model, and every read mask contains that
        // bit. Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 345: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 416: {
                synchronized (this) {
                    // Id 416 sets eleven bits at once. 0x7f6c is every property bit from 0x4 to
                    // 0x4000 except 0x10 and 0x80, so this change rereads every property except
                    // progress and progressText.
                    mDirtyFlags |= 0x7f6cL;
                }
                return true;
            }
            case 349: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 260: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 348: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 325: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 266: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 346: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 320: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 324: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 401: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 402: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 319: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 316: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel ViewModel) {
        // Moves slot 1's change observer to the new view model. It then sets 0x2 so that every
        // property is reread, and notifies id 413, the same id that setVariable accepts.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass uses this one reference throughout. If it is null, every value below keeps its
        // default of false, 0 or null, and those defaults are what the views receive.
        com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel viewModel = mViewModel;
        java.lang.String viewModelProgressText = null;
        int viewModelColorRes = 0;
        int viewModelTooltipRes = 0;
        int viewModelProgress = 0;
        int viewModelColorResGetColorRes = 0;
        boolean viewModelCompleteB24 = false;
        boolean viewModelActive = false;
        boolean viewModelUploadingOrFlashing = false;
        boolean viewModelUploadedNotReady = false;
        boolean viewModelFlashing = false;
        boolean viewModelUploading = false;
        boolean viewModelUploadedReady = false;
        boolean viewModelError = false;
        boolean viewModelCompleted = false;

        // 0x1fffe is every bit except 0x1, so a change to the header alone skips all the view
        // model reads.
        if ((dirtyFlags & 0x1fffe) != 0) {

            // Each read mask is its property bit plus 0x2 and 0x10000. For example, complete uses
            // 0x12002 = 0x10000 | 0x2000 | 0x2, so it is reread after property 319 (bit 0x2000)
            // changes, after a view model swap, or after invalidateAll.
            if ((dirtyFlags & 0x12002) != 0) {
                // read viewModel.complete
                if (viewModel != null) {
                    viewModelCompleteB24 = viewModel.isComplete();
                }
            }
            if ((dirtyFlags & 0x10012) != 0) {
                // read viewModel.progress
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
            }
            if ((dirtyFlags & 0x14002) != 0) {
                // read viewModel.active
                if (viewModel != null) {
                    viewModelActive = viewModel.isActive();
                }
            }
            if ((dirtyFlags & 0x10042) != 0) {
                // read viewModel.flashing
                if (viewModel != null) {
                    viewModelFlashing = viewModel.isFlashing();
                }
            }
            if ((dirtyFlags & 0x10802) != 0) {
                // read viewModel.tooltipRes
                if (viewModel != null) {
                    viewModelTooltipRes = viewModel.getTooltipRes();
                }
            }
            // Mask 0x10006 adds bit 0x4, which is set by property 345 and also by property 416.
            if ((dirtyFlags & 0x10006) != 0) {
                // read viewModel.uploadedNotReady
                if (viewModel != null) {
                    viewModelUploadedNotReady = viewModel.isUploadedNotReady();
                }
            }
            if ((dirtyFlags & 0x18002) != 0) {
                // read viewModel.viewState
                if (viewModel != null) {
                    viewModel.getViewState();
                }
            }
            if ((dirtyFlags & 0x10022) != 0) {
                // read viewModel.uploading
                if (viewModel != null) {
                    viewModelUploading = viewModel.isUploading();
                }
            }
            if ((dirtyFlags & 0x10402) != 0) {
                // read viewModel.error
                if (viewModel != null) {
                    viewModelError = viewModel.isError();
                }
            }
            if ((dirtyFlags & 0x10082) != 0) {
                // read viewModel.progressText
                if (viewModel != null) {
                    viewModelProgressText = viewModel.getProgressText();
                }
            }
            if ((dirtyFlags & 0x11002) != 0) {
                // read viewModel.colorRes
                if (viewModel != null) {
                    viewModelColorRes = viewModel.getColorRes();
                }

                // Turns the color resource id into a color int through the root view's context, so
                // the text color can be applied directly.
                viewModelColorResGetColorRes = getRoot().getContext().getColor(viewModelColorRes);
            }
            if ((dirtyFlags & 0x1000a) != 0) {
                // read viewModel.uploadingOrFlashing
                if (viewModel != null) {
                    viewModelUploadingOrFlashing = viewModel.isUploadingOrFlashing();
                }
            }
            if ((dirtyFlags & 0x10202) != 0) {
                // read viewModel.completed
                if (viewModel != null) {
                    viewModelCompleted = viewModel.isCompleted();
                }
            }
            if ((dirtyFlags & 0x10102) != 0) {
                // read viewModel.uploadedReady
                if (viewModel != null) {
                    viewModelUploadedReady = viewModel.isUploadedReady();
                }
            }
        }
        // Attached only on a full invalidation. The primary button gets trigger 3, the secondary
        // button trigger 1 and the retry button trigger 2.
        if ((dirtyFlags & 0x10000) != 0) {

            this.primaryButton.setOnClickListener(this.mCallback3);
            this.secondaryButton.setOnClickListener(this.mCallback1);
            this.retryButton.setOnClickListener(this.mCallback2);
        }
        // Each write block uses the same mask as the matching read above, so a view is only
        // updated when its value was just reread.
        if ((dirtyFlags & 0x14002) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindInvisibleWhenFalse(this.primaryButton, viewModelActive);
        }
        if ((dirtyFlags & 0x12002) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindGoneWhenFalse(this.secondaryButton, viewModelCompleteB24);
        }
        if ((dirtyFlags & 0x10042) != 0) {

            // The progressBar field follows flashing, while the two progress bars below follow
            // uploading.
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setInvisibleIfFalse(this.progressBar, viewModelFlashing);
        }
        if ((dirtyFlags & 0x10002) != 0) {

            // The header receives the view model only when the view model is replaced or on a full
            // invalidation, not on individual property changes.
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10012) != 0) {

            this.firstProgressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x10022) != 0) {

            // The first progress bar and statusText are both driven by uploading, so they appear
            // and disappear together.
            com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters.setVisible(this.firstProgressBar, viewModelUploading);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.statusText, viewModelUploading);
        }
        if ((dirtyFlags & 0x1000a) != 0) {

            // The second bar uses uploadingOrFlashing, so it stays visible across both phases,
            // while the first bar follows uploading only.
            com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters.setVisible(this.secondProgressBar, viewModelUploadingOrFlashing);
        }
        if ((dirtyFlags & 0x10082) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelProgressText);
        }
        if ((dirtyFlags & 0x10802) != 0) {

            com.sydalio.android.$InternalALPlugin.m(this.percentText, viewModelTooltipRes);
        }
        if ((dirtyFlags & 0x11002) != 0) {

            this.percentText.setTextColor(viewModelColorResGetColorRes);
        }
        if ((dirtyFlags & 0x10402) != 0) {

            // The retry button and the third image both follow error, so they change together.
            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindGoneWhenFalse(this.retryButton, viewModelError);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.mboundView3, viewModelError);
        }
        if ((dirtyFlags & 0x10102) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.mboundView1, viewModelUploadedReady);
        }
        if ((dirtyFlags & 0x10202) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.mboundView2, viewModelCompleted);
        }
        if ((dirtyFlags & 0x10006) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.animationView, viewModelUploadedNotReady);
        }
        // Runs the header's pending bindings after this binding's own writes, including any
        // bindings caused by the setViewModel call above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void onViewClick(int trigger, android.view.View callbackArg_0) {
        // Reads the view model once; if it is null, the click does nothing.
        com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;

        switch (trigger) {
            // Trigger 1 comes from the secondary button and trigger 3 from the primary button, and
            // both cancel the update. Trigger 2 comes from retry and calls tryAgain with the root
            // view's context.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelUpdate();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.tryAgain(getRoot().getContext());
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel.cancelUpdate();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // 413 is the only variable id this binding accepts. Any other id returns false and leaves
        // the state unchanged.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
