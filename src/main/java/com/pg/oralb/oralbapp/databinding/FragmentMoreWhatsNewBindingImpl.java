/*
 * Binds the what's-new screen to a MoreWhatsNewViewModel: it sets the back image from the view
 * model's brush resource id and wires two click listeners that each close the view model. Pending
 * work is kept as bits in mDirtyFlags. Bit 1 means the view model was replaced or reported a
 * whole-object change, bit 2 means it reported field id 238, and bit 4 means a full invalidation.
 * setViewModel, onFieldChange and invalidateAll only set bits and request a rebind.
 * executeBindings later reads and clears the bits and updates only the views they cover, with
 * every flag access synchronized on this binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.more.MoreWhatsNewViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class FragmentMoreWhatsNewBindingImpl extends FragmentMoreWhatsNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button actionButton;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback2;
    /**
     * Bit set of pending updates: 1 for a replaced or wholly changed view model, 2 for field 238,
     * 4 for a full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views listed here fill slots 4 to 10 of the bindings array. Slots 0 to 3 hold the root,
        // the two images and the button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_spacer, 4);
        sViewsWithIds.put(R.id.version_text, 5);
        sViewsWithIds.put(R.id.whats_new, 6);
        sViewsWithIds.put(R.id.whats_new_rv, 7);
        sViewsWithIds.put(R.id.button_spacer, 8);
        sViewsWithIds.put(R.id.whats_new_app_bar, 9);
        sViewsWithIds.put(R.id.toolbarDetails, 10);
    }

    public FragmentMoreWhatsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped, matching the highest index 10 used in the id table and the
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMoreWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is ever
        // registered through updateRegistration.
        super(bindingComponent, root, 1, (View) bindings[4], (View) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2], (Toolbar) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (AppBarLayout) bindings[9], (RecyclerView) bindings[7]);
        // Starting at -1 sets every bit, but invalidateAll below replaces it with 4, so the first
        // executeBindings applies both the image and the listeners.
        this.mDirtyFlags = -1L;
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given to these listeners come back as sourceViewId in onViewClick.
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 already passes the mask 7 check for the
            // image, so bits 1 and 2 would add nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setViewModel; any other slot returns false, so no
        // rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MoreWhatsNewViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(MoreWhatsNewViewModel viewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed, and 238 is the only single field
        // tracked. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 238) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (419 != variableId) {
            return false;
        }
        setViewModel((MoreWhatsNewViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MoreWhatsNewViewModel viewModel) {
        // Registering in slot 0 moves change notifications to the new object, so later changes
        // arrive at onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelBrushResourceId;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MoreWhatsNewViewModel viewModel = this.viewModel;
        // For example, after setViewModel the flags are 1, and 1 & 7 is nonzero, so the brush id
        // is reread. With a null view model the id falls back to 0.
        if ((dirtyFlags & 7) == 0 || viewModel == null) {
            viewModelBrushResourceId = 0;
        } else {
            viewModelBrushResourceId = viewModel.getBrushResourceId();
        }
        if ((dirtyFlags & 7) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.backImage, viewModelBrushResourceId);
        }
        // Listeners are attached only on a full rebind (bit 4). A view model change alone leaves
        // them in place, which still works because they read this.viewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.callback2);
            this.logoImage.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final void onViewClick(int sourceViewId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        // Both ids do the same thing: the logo (id 1) and the action button (id 2) close the
        // current view model. A click while no view model is set does nothing.
        if (sourceViewId != 1) {
            if (sourceViewId == 2) {
                MoreWhatsNewViewModel moreWhatsNewViewModel = this.viewModel;
                if (moreWhatsNewViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    moreWhatsNewViewModel.close();
                }
            }
        } else {
            MoreWhatsNewViewModel moreWhatsNewViewModel = this.viewModel;
            if (moreWhatsNewViewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                moreWhatsNewViewModel.close();
            }
        }
    }
}
