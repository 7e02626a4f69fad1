/*
 * Binds the More screen layout to a MoreViewModel, writing an icon resource, the app-version
 * string and a build-number string into three views. setViewModel and the model's property
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and rewrites only the views whose masks overlap them. Every flag update and
 * read happens while holding this binding's own monitor, so a notification can arrive on any
 * thread without being lost.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.ExpandableView;
import com.pg.oralb.oralbapp.ui.home.MoreViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * No included layouts here, so sIncludes stays null; sViewsWithIds gives the five views that
     * have ids but no bound expressions the array slots 4 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_item_list, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.more_app_icon, 6);
        sViewsWithIds.put(R.id.more_app_info_list, 7);
        sViewsWithIds.put(R.id.more_why_send_stats, 8);
    }
    private final ConstraintLayout rootLayout;
    private final ImageView iconView;
    private final TextView appNameText;
    private final TextView buildNumberText;

    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array: slots 0 to 3 are the root and the three bound views,
        // and slots 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (CardView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (ExpandableView) bindings[8]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it is captured, and setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.appNameText = (TextView) bindings[2];
        this.appNameText.setTag(null);
        this.buildNumberText = (TextView) bindings[3];
        this.buildNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the all-ones start value with just the initial
            // bit 0x10. Every mask in executeBindings contains 0x10, so the next pass rewrites all
            // three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 413 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (413 == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MoreViewModel ViewModel) {
        // Registering the model as local field 0 routes its property changes to onFieldChange. Bit
        // 0x1 is in all three masks, so a new model, even null, refreshes every view.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeViewModel((MoreViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1. Ids 6, 412 and 43 each set one bit,
     * so only their view is refreshed. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(MoreViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buildNumberString = null;
        int viewModelAppIcon = 0;
        int viewModelVersionCode = 0;
        MoreViewModel viewModel = this.viewModel;
        String viewModelAppVersion = null;

        // 0x13 is initial 0x10, model 0x1 and field 6's bit 0x2. Example: a field 412 change
        // leaves only 0x4, and 0x4 & 0x13 is 0, so the icon is skipped. 0x4 & 0x15 is 0x4, so the
        // app-version text is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    viewModelAppIcon = viewModel.getIconResId();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    viewModelAppVersion = viewModel.getAppVersion();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelVersionCode = viewModel.getVersionCode();
                }

                // With a null model versionCode stays 0, and a string is still built from 0 and
                // written to the build-number view.
                buildNumberString = $InternalALPlugin.f(buildNumberText.getResources(), R.string.build_number, viewModelVersionCode);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewAdapters.setImageResourceId(this.iconView, viewModelAppIcon);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.appNameText, viewModelAppVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.buildNumberText, buildNumberString);
        }
    }
    /* dirty flags:
        0x1L: viewModel
        0x2L: viewModel app icon
        0x4L: viewModel app version
        0x8L: viewModel build number
        0x10L: initial binding
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
